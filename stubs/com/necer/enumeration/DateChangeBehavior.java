package com.necer.enumeration;

/** Stand-in for NCalendar's DateChangeBehavior: what changed the selected date. */
public enum DateChangeBehavior {
    /** the calendar's first selection, once it is on screen */
    INITIALIZE,
    /** a tap on a day */
    CLICK,
    /** a jump asked for by the app */
    API
}
