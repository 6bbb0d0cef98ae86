package app.calendar.entity;

import time.core.date.DateTime;

/**
 * A calendar cell's texts (CommonUtils.buildLunarInfo): the solar term and lunar festival of the
 * day, or null and "" when there are none.
 */
public class CalendarInfo {
    public String solarTerm;
    public String lunarDay;
    public String festival;
    public CalendarDate date;
    public DateTime rawDate;
}
