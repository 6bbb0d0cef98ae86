/*
 * Holds calendar styling values as public fields, with no logic of its own. The fields form
 * groups: solar day text, lunar day text and its distance, the marker point, holiday and workday
 * marks with their texts and colours, the number background, and month layout and paging. Then
 * come the disabled-day alpha and text, height and animation duration, and the stretch area. Most
 * colours, points and marks come in four variants, named for today or other (default) days, each
 * checked or unchecked. Colours and sizes are stored as plain ints and floats, and the holiday and
 * workday marks and the calendar background as Drawable objects.
 */
package app.calendar.utils;

import android.graphics.drawable.Drawable;

/**
 * The calendar view attributes read by CommonUtils.readCalendarAttrs (the NCalendar styleable).
 */
public class CalendarAttrs {
    public int todayCheckedBackground;
    public int defaultCheckedBackground;
    public int todayCheckedSolarTextColor;
    public int todayUnCheckedSolarTextColor;
    public int defaultCheckedSolarTextColor;
    public int defaultUnCheckedSolarTextColor;
    public float solarTextSize;
    public boolean solarTextBold;
    /**
     * showLunar, showHoliday, showNumberBackground and stretchCalendarEnable are booleans that sit
     * before the fields of the group each is named for.
     */
    public boolean showLunar;
    public int todayCheckedLunarTextColor;
    public int todayUnCheckedLunarTextColor;
    public int defaultCheckedLunarTextColor;
    public int defaultUnCheckedLunarTextColor;
    public float lunarTextSize;
    public boolean lunarTextBold;
    public float lunarDistance;
    public int pointLocation;
    public float pointDistance;
    public int todayCheckedPoint;
    public int todayUnCheckedPoint;
    public int defaultCheckedPoint;
    public int defaultUnCheckedPoint;
    public boolean showHoliday;
    public Drawable todayCheckedHoliday;
    public Drawable todayUnCheckedHoliday;
    public Drawable defaultCheckedHoliday;
    public Drawable defaultUnCheckedHoliday;
    public Drawable todayCheckedWorkday;
    public Drawable todayUnCheckedWorkday;
    public Drawable defaultCheckedWorkday;
    public Drawable defaultUnCheckedWorkday;
    public float holidayWorkdayTextSize;
    public boolean holidayWorkdayTextBold;
    public float holidayWorkdayDistance;
    public int holidayWorkdayLocation;
    public String holidayText;
    public String workdayText;
    public int todayCheckedHolidayTextColor;
    public int todayUnCheckedHolidayTextColor;
    public int defaultCheckedHolidayTextColor;
    public int defaultUnCheckedHolidayTextColor;
    public int todayCheckedWorkdayTextColor;
    public int todayUnCheckedWorkdayTextColor;
    public int defaultCheckedWorkdayTextColor;
    public int defaultUnCheckedWorkdayTextColor;
    public boolean showNumberBackground;
    public float numberBackgroundTextSize;
    public int numberBackgroundTextColor;
    public int numberBackgroundAlphaColor;
    public int firstDayOfWeek;
    public boolean allMonthSixLine;
    public boolean lastNextMonthClickEnable;
    public Drawable calendarBackground;
    public int lastNextMothAlphaColor;
    public int disabledAlphaColor;
    public String disabledString;
    public int defaultCalendar;
    public int calendarHeight;
    public int animationDuration;
    public boolean stretchCalendarEnable;
    public int stretchCalendarHeight;
    public float stretchTextSize;
    public boolean stretchTextBold;
    public int stretchTextColor;
    public float stretchTextDistance;
}
