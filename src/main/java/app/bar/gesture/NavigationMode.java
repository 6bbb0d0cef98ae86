package app.bar.gesture;

/**
 * How the navigation bar is driven: three-stage or plain gestures, classic buttons, or unknown.
 */
public enum NavigationMode {
    GESTURES_THREE_STAGE, GESTURES, CLASSIC, UNKNOWN, DOUBLE
}
