/*
 * A single hub, reached through Holder.instance, passes each location fix to every registered
 * callback. UpdateListener is the LocationListener that walks the shared listeners list on each
 * fix.
 */
package app.location.provider;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Shares the fixes of one LocationManager registration among its callbacks. */
public class LocationHub {
    public static class Holder {
        public static LocationHub instance = new LocationHub();
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }

    /** Hands each fix to every callback in listeners. */
    public class UpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            for (LocationCallback callback : listeners) {
                callback.onLocation(location);
            }
        }
    }

    /**
     * Being copy-on-write, the list lets callbacks be added or removed during onLocationChanged;
     * the running loop keeps seeing the list as it was.
     */
    public final List<LocationCallback> listeners = new CopyOnWriteArrayList<>();
    public boolean started;
    public UpdateListener updateListener;
    public LocationManager locationManager;
}
