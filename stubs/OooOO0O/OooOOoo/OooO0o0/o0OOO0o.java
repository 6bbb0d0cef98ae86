package OooOO0O.OooOOoo.OooO0o0;

/** Stand-in for NCalendar's CalendarState (obfuscated name o0OOO0o): whether the calendar shows a month or a week. */
public enum o0OOO0o {
    MONTH,
    WEEK
}
