/*
 * Converts a solar date to its lunar month and day. It goes through the lunar library's
 * Solar.fromYmd and getLunar, then copies both values into a new CalendarDate.
 */
package app.calendar.utils;

import app.calendar.entity.CalendarDate;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

public class SolarUtil {
    /**
     * The lunar month and day of a solar date.
     */
    public static CalendarDate toCalendarDate(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        CalendarDate date = new CalendarDate();
        date.month = lunar.getMonth();
        date.day = lunar.getDay();
        return date;
    }
}
