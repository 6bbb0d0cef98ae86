package app.calendar.entity;

/**
 * A lunar month and day; a leap month is negative (as in cn.6tail lunar).
 */
public class CalendarDate {
    public int month;
    public int day;
}
