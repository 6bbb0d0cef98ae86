package app.location.scan;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
    // timertask needs a reference to the tracker to do things
    public final LocationTracker tracker;

    public RefreshTask(LocationTracker trackerReference) {
        this.tracker = trackerReference;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread; stopTracking is synchronized, so it serializes with other
        // callers.
        tracker.stopTracking();
    }

}
