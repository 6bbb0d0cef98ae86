/*
 * Writes each debug message to standard output as one line.
 */
package app.common.log.debug.core;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        System.out.println(message);
    }
}
