package time.core.date;

import org.joda.time.DateTimeField;
import org.joda.time.chrono.ISOChronology;

/**
 * A date without time zone, kept as the millis of its midnight in UTC (as org.joda.time.LocalDate
 * does), with its millis, chronology and fields open to CommonUtils' week helpers.
 */
public class DateTime {
    private static final org.joda.time.Chronology ISO = ISOChronology.getInstanceUTC();

    public final Chronology chronology = new Chronology();
    public final long localMillis;

    public DateTime(int year, int month, int day) {
        this(ISO.getDateTimeMillis(year, month, day, 0));
    }

    private DateTime(long localMillis) {
        this.localMillis = localMillis;
    }

    public int getYear() {
        return ISO.year().get(localMillis);
    }

    public int getMonth() {
        return ISO.monthOfYear().get(localMillis);
    }

    public int getDay() {
        return ISO.dayOfMonth().get(localMillis);
    }

    public DateTime plusDays(int days) {
        return withLocalMillis(ISO.days().add(localMillis, days));
    }

    public DateTime withLocalMillis(long millis) {
        return new DateTime(millis);
    }

    /**
     * ISO days of the week, 1 = Monday to 7 = Sunday.
     */
    public static class Chronology {
        public DateTimeField dayOfWeek() {
            return ISO.dayOfWeek();
        }

        public DurationField weeks() {
            return new DurationField(ISO.weeks());
        }
    }

    /**
     * A field of one date.
     */
    public static class FieldProperty {
        public final DateTime date;
        public final DateTimeField field;

        public FieldProperty(DateTime date, DateTimeField field) {
            this.date = date;
            this.field = field;
        }

        public int get() {
            return field.get(date.localMillis);
        }
    }
}
