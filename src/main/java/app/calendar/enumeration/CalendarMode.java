/*
 * A calendar display mode that carries a fixed int; MONTH carries 200.
 */
package app.calendar.enumeration;

public enum CalendarMode {
    MONTH(200);

    public final int value;

    CalendarMode(int value) {
        this.value = value;
    }
}
