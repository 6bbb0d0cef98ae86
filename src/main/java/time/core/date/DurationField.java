package time.core.date;

/**
 * A unit of time over the local millis of DateTime.
 */
public class DurationField {
    private final org.joda.time.DurationField field;

    DurationField(org.joda.time.DurationField field) {
        this.field = field;
    }

    public long add(long instant, int value) {
        return field.add(instant, value);
    }
}
