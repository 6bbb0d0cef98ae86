package com.necer.enumeration;

/** Stand-in for NCalendar's CheckModel: one date is always selected (today at first). */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
