package com.necer.enumeration;

/** Stand-in for NCalendar's CalendarState: whether the calendar shows a month or a week. */
public enum CalendarState {
    MONTH,
    WEEK
}
