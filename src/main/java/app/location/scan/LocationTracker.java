/*
 * Tracks fixes from the shared LocationHub. A FixListener stores each fix and its arrival time in
 * the tracker, and stopTracking detaches it, stops hub updates once no listener remains, then
 * cancels the timer. Both teardown methods are synchronized on the tracker.
 */
package app.location.scan;

import app.location.provider.LocationHub;

import android.location.Location;
import android.location.LocationManager;

import java.util.Timer;
import java.util.TimerTask;

public class LocationTracker {
    // shared instance
    public static class Holder {
        public static LocationTracker instance = new LocationTracker();
    }

    /**
     * Non-null only while registered with the hub; stopTracking treats it as the sign that there
     * is something to remove.
     */
    public FixListener listener;
    public Location lastLocation;
    public Location bestLocation;
    public long startedAt;
    public long lastUpdate;
    public Timer timer;
    public TimerTask timerTask;

    public LocationTracker() {
        listener = null;
        lastLocation = null;
        bestLocation = null;
        startedAt = 0;
        lastUpdate = 0;
        timer = null;
        timerTask = null;
    }

    /**
     * Records each fix delivered by the location hub
     */
    public class FixListener implements LocationHub.LocationCallback {
        /**
         * Overwrites rather than compares, so lastLocation is simply the newest fix.
         */
        @Override
        public void onLocation(Location location) {
            // update the last location
            LocationTracker.this.lastLocation = location;
            // update the fix time
            LocationTracker.this.lastUpdate = System.currentTimeMillis();
        }
    }

    /**
     * Cancels the task before the timer, then purges, and leaves both null so a repeated call does
     * nothing.
     */
    public final synchronized void cancelTimers() {
        // timer cancel first
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public synchronized void stopTracking() {
        // unregister from the hub; its updates stop once no listener is left
        if (listener != null) {
            LocationHub hub = LocationHub.Holder.instance;
            hub.listeners.remove(listener);
            // hub.started is cleared even when there is no LocationManager or update listener to
            // unregister.
            if (hub.listeners.size() == 0 && hub.started) {
                LocationHub.UpdateListener updateListener = hub.updateListener;
                if (updateListener != null) {
                    LocationManager manager = hub.locationManager;
                    if (manager != null) {
                        manager.removeUpdates(updateListener);
                        hub.updateListener = null;
                    }
                }
                hub.started = false;
            }
            listener = null;
        }
        // Runs even when no listener was registered, so the timers are released on every call.
        cancelTimers();
    }
}
