package com.necer;

/**
 * Stand-in for the NCalendar library's R class: its resources are the app's own, declared in
 * res/values/stubs_necer.xml.
 */
public final class R {
    public static final class drawable {
        public static final int n_bg_checked_today = com.weather.know.R.drawable.n_bg_checked_today;
        public static final int n_bg_checked_default = com.weather.know.R.drawable.n_bg_checked_default;
        public static final int n_point_checked_today = com.weather.know.R.drawable.n_point_checked_today;
        public static final int n_point_unchecked_today = com.weather.know.R.drawable.n_point_unchecked_today;
        public static final int n_point_checked_default = com.weather.know.R.drawable.n_point_checked_default;
        public static final int n_point_unchecked_default = com.weather.know.R.drawable.n_point_unchecked_default;
    }

    public static final class color {
        public static final int N_white = com.weather.know.R.color.N_white;
        public static final int N_todaySolarUnCheckedTextColor = com.weather.know.R.color.N_todaySolarUnCheckedTextColor;
        public static final int N_defaultSolarTextColor = com.weather.know.R.color.N_defaultSolarTextColor;
        public static final int N_todayCheckedColor = com.weather.know.R.color.N_todayCheckedColor;
        public static final int N_defaultLunarTextColor = com.weather.know.R.color.N_defaultLunarTextColor;
        public static final int N_holidayTextColor = com.weather.know.R.color.N_holidayTextColor;
        public static final int N_workdayTextColor = com.weather.know.R.color.N_workdayTextColor;
        public static final int N_stretchTextColor = com.weather.know.R.color.N_stretchTextColor;
    }

    public static final class dimen {
        public static final int N_solarTextSize = com.weather.know.R.dimen.N_solarTextSize;
        public static final int N_lunarTextSize = com.weather.know.R.dimen.N_lunarTextSize;
        public static final int N_lunarDistance = com.weather.know.R.dimen.N_lunarDistance;
        public static final int N_pointDistance = com.weather.know.R.dimen.N_pointDistance;
        public static final int N_holidayWorkdayTextSize = com.weather.know.R.dimen.N_holidayWorkdayTextSize;
        public static final int N_holidayWorkdayDistance = com.weather.know.R.dimen.N_holidayWorkdayDistance;
        public static final int N_numberBackgroundTextSize = com.weather.know.R.dimen.N_numberBackgroundTextSize;
        public static final int N_calendarHeight = com.weather.know.R.dimen.N_calendarHeight;
        public static final int N_stretchCalendarHeight = com.weather.know.R.dimen.N_stretchCalendarHeight;
        public static final int N_stretchTextSize = com.weather.know.R.dimen.N_stretchTextSize;
        public static final int N_stretchTextDistance = com.weather.know.R.dimen.N_stretchTextDistance;
    }

    public static final class bool {
        public static final int N_textBold = com.weather.know.R.bool.N_textBold;
        public static final int N_showLunar = com.weather.know.R.bool.N_showLunar;
        public static final int N_showHolidayWorkday = com.weather.know.R.bool.N_showHolidayWorkday;
        public static final int N_showNumberBackground = com.weather.know.R.bool.N_showNumberBackground;
        public static final int N_allMonthSixLine = com.weather.know.R.bool.N_allMonthSixLine;
        public static final int N_lastNextMonthClickEnable = com.weather.know.R.bool.N_lastNextMonthClickEnable;
        public static final int N_stretchCalendarEnable = com.weather.know.R.bool.N_stretchCalendarEnable;
    }

    public static final class integer {
        public static final int N_numberBackgroundAlphaColor = com.weather.know.R.integer.N_numberBackgroundAlphaColor;
        public static final int N_lastNextMothAlphaColor = com.weather.know.R.integer.N_lastNextMothAlphaColor;
        public static final int N_disabledAlphaColor = com.weather.know.R.integer.N_disabledAlphaColor;
        public static final int N_animationDuration = com.weather.know.R.integer.N_animationDuration;
    }

    public static final class styleable {
        public static final int[] NCalendar = com.weather.know.R.styleable.NCalendar;
        public static final int NCalendar_todayCheckedBackground = com.weather.know.R.styleable.NCalendar_todayCheckedBackground;
        public static final int NCalendar_defaultCheckedBackground = com.weather.know.R.styleable.NCalendar_defaultCheckedBackground;
        public static final int NCalendar_todayCheckedSolarTextColor = com.weather.know.R.styleable.NCalendar_todayCheckedSolarTextColor;
        public static final int NCalendar_todayUnCheckedSolarTextColor = com.weather.know.R.styleable.NCalendar_todayUnCheckedSolarTextColor;
        public static final int NCalendar_defaultCheckedSolarTextColor = com.weather.know.R.styleable.NCalendar_defaultCheckedSolarTextColor;
        public static final int NCalendar_defaultUnCheckedSolarTextColor = com.weather.know.R.styleable.NCalendar_defaultUnCheckedSolarTextColor;
        public static final int NCalendar_solarTextSize = com.weather.know.R.styleable.NCalendar_solarTextSize;
        public static final int NCalendar_solarTextBold = com.weather.know.R.styleable.NCalendar_solarTextBold;
        public static final int NCalendar_showLunar = com.weather.know.R.styleable.NCalendar_showLunar;
        public static final int NCalendar_todayCheckedLunarTextColor = com.weather.know.R.styleable.NCalendar_todayCheckedLunarTextColor;
        public static final int NCalendar_todayUnCheckedLunarTextColor = com.weather.know.R.styleable.NCalendar_todayUnCheckedLunarTextColor;
        public static final int NCalendar_defaultCheckedLunarTextColor = com.weather.know.R.styleable.NCalendar_defaultCheckedLunarTextColor;
        public static final int NCalendar_defaultUnCheckedLunarTextColor = com.weather.know.R.styleable.NCalendar_defaultUnCheckedLunarTextColor;
        public static final int NCalendar_lunarTextSize = com.weather.know.R.styleable.NCalendar_lunarTextSize;
        public static final int NCalendar_lunarTextBold = com.weather.know.R.styleable.NCalendar_lunarTextBold;
        public static final int NCalendar_lunarDistance = com.weather.know.R.styleable.NCalendar_lunarDistance;
        public static final int NCalendar_pointLocation = com.weather.know.R.styleable.NCalendar_pointLocation;
        public static final int NCalendar_pointDistance = com.weather.know.R.styleable.NCalendar_pointDistance;
        public static final int NCalendar_todayCheckedPoint = com.weather.know.R.styleable.NCalendar_todayCheckedPoint;
        public static final int NCalendar_todayUnCheckedPoint = com.weather.know.R.styleable.NCalendar_todayUnCheckedPoint;
        public static final int NCalendar_defaultCheckedPoint = com.weather.know.R.styleable.NCalendar_defaultCheckedPoint;
        public static final int NCalendar_defaultUnCheckedPoint = com.weather.know.R.styleable.NCalendar_defaultUnCheckedPoint;
        public static final int NCalendar_showHoliday = com.weather.know.R.styleable.NCalendar_showHoliday;
        public static final int NCalendar_todayCheckedHoliday = com.weather.know.R.styleable.NCalendar_todayCheckedHoliday;
        public static final int NCalendar_todayUnCheckedHoliday = com.weather.know.R.styleable.NCalendar_todayUnCheckedHoliday;
        public static final int NCalendar_defaultCheckedHoliday = com.weather.know.R.styleable.NCalendar_defaultCheckedHoliday;
        public static final int NCalendar_defaultUnCheckedHoliday = com.weather.know.R.styleable.NCalendar_defaultUnCheckedHoliday;
        public static final int NCalendar_todayCheckedWorkday = com.weather.know.R.styleable.NCalendar_todayCheckedWorkday;
        public static final int NCalendar_todayUnCheckedWorkday = com.weather.know.R.styleable.NCalendar_todayUnCheckedWorkday;
        public static final int NCalendar_defaultCheckedWorkday = com.weather.know.R.styleable.NCalendar_defaultCheckedWorkday;
        public static final int NCalendar_defaultUnCheckedWorkday = com.weather.know.R.styleable.NCalendar_defaultUnCheckedWorkday;
        public static final int NCalendar_holidayWorkdayTextSize = com.weather.know.R.styleable.NCalendar_holidayWorkdayTextSize;
        public static final int NCalendar_holidayWorkdayTextBold = com.weather.know.R.styleable.NCalendar_holidayWorkdayTextBold;
        public static final int NCalendar_holidayWorkdayDistance = com.weather.know.R.styleable.NCalendar_holidayWorkdayDistance;
        public static final int NCalendar_holidayWorkdayLocation = com.weather.know.R.styleable.NCalendar_holidayWorkdayLocation;
        public static final int NCalendar_holidayText = com.weather.know.R.styleable.NCalendar_holidayText;
        public static final int NCalendar_workdayText = com.weather.know.R.styleable.NCalendar_workdayText;
        public static final int NCalendar_todayCheckedHolidayTextColor = com.weather.know.R.styleable.NCalendar_todayCheckedHolidayTextColor;
        public static final int NCalendar_todayUnCheckedHolidayTextColor = com.weather.know.R.styleable.NCalendar_todayUnCheckedHolidayTextColor;
        public static final int NCalendar_defaultCheckedHolidayTextColor = com.weather.know.R.styleable.NCalendar_defaultCheckedHolidayTextColor;
        public static final int NCalendar_defaultUnCheckedHolidayTextColor = com.weather.know.R.styleable.NCalendar_defaultUnCheckedHolidayTextColor;
        public static final int NCalendar_todayCheckedWorkdayTextColor = com.weather.know.R.styleable.NCalendar_todayCheckedWorkdayTextColor;
        public static final int NCalendar_todayUnCheckedWorkdayTextColor = com.weather.know.R.styleable.NCalendar_todayUnCheckedWorkdayTextColor;
        public static final int NCalendar_defaultCheckedWorkdayTextColor = com.weather.know.R.styleable.NCalendar_defaultCheckedWorkdayTextColor;
        public static final int NCalendar_defaultUnCheckedWorkdayTextColor = com.weather.know.R.styleable.NCalendar_defaultUnCheckedWorkdayTextColor;
        public static final int NCalendar_showNumberBackground = com.weather.know.R.styleable.NCalendar_showNumberBackground;
        public static final int NCalendar_numberBackgroundTextSize = com.weather.know.R.styleable.NCalendar_numberBackgroundTextSize;
        public static final int NCalendar_numberBackgroundTextColor = com.weather.know.R.styleable.NCalendar_numberBackgroundTextColor;
        public static final int NCalendar_numberBackgroundAlphaColor = com.weather.know.R.styleable.NCalendar_numberBackgroundAlphaColor;
        public static final int NCalendar_firstDayOfWeek = com.weather.know.R.styleable.NCalendar_firstDayOfWeek;
        public static final int NCalendar_allMonthSixLine = com.weather.know.R.styleable.NCalendar_allMonthSixLine;
        public static final int NCalendar_lastNextMonthClickEnable = com.weather.know.R.styleable.NCalendar_lastNextMonthClickEnable;
        public static final int NCalendar_calendarBackground = com.weather.know.R.styleable.NCalendar_calendarBackground;
        public static final int NCalendar_lastNextMothAlphaColor = com.weather.know.R.styleable.NCalendar_lastNextMothAlphaColor;
        public static final int NCalendar_disabledAlphaColor = com.weather.know.R.styleable.NCalendar_disabledAlphaColor;
        public static final int NCalendar_disabledString = com.weather.know.R.styleable.NCalendar_disabledString;
        public static final int NCalendar_defaultCalendar = com.weather.know.R.styleable.NCalendar_defaultCalendar;
        public static final int NCalendar_calendarHeight = com.weather.know.R.styleable.NCalendar_calendarHeight;
        public static final int NCalendar_animationDuration = com.weather.know.R.styleable.NCalendar_animationDuration;
        public static final int NCalendar_stretchCalendarEnable = com.weather.know.R.styleable.NCalendar_stretchCalendarEnable;
        public static final int NCalendar_stretchCalendarHeight = com.weather.know.R.styleable.NCalendar_stretchCalendarHeight;
        public static final int NCalendar_stretchTextSize = com.weather.know.R.styleable.NCalendar_stretchTextSize;
        public static final int NCalendar_stretchTextBold = com.weather.know.R.styleable.NCalendar_stretchTextBold;
        public static final int NCalendar_stretchTextColor = com.weather.know.R.styleable.NCalendar_stretchTextColor;
        public static final int NCalendar_stretchTextDistance = com.weather.know.R.styleable.NCalendar_stretchTextDistance;
    }
}
