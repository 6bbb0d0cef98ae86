package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/** Stand-in for NCalendar's OnCalendarChangedListener: told the selected date (month 1 to 12). */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar calendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior);
}
