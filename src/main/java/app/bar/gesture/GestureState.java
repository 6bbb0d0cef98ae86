package app.bar.gesture;

/**
 * The navigation gesture settings read by CommonUtils.readGestureState.
 */
public class GestureState {
    public boolean gestureEnabled;
    public boolean hideGestureLine;
    public NavigationMode mode;
}
