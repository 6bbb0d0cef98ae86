package app.ad.common.helper;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The activities that are registered now: each registers once created and unregisters when it goes.
 */
public final class AdHelper {
    private static final AdHelper INSTANCE = new AdHelper();

    final Set<Activity> activities = new LinkedHashSet<>();

    private AdHelper() {
    }

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    /** Harmless for an activity that is not registered (it may run twice for one). */
    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
