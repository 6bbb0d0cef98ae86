package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (com.hjq.permissions): a request goes through its own interceptor, else the one
 * set for all (by default straight to PermissionFragment); whether a permission is held is Android's own answer:
 * ContextCompat.checkSelfPermission, or the system setting behind a special permission.
 */
public final class XXPermissions {
    /**
     * Only four permissions count as special in this stub; XXPermissions treats more as special,
     * such as the exact-alarm, usage-access and notification-listener ones, and checks each by its
     * own system setting.
     */
    private static final List<String> SPECIAL = Arrays.asList(Permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.WRITE_SETTINGS, Manifest.permission.REQUEST_INSTALL_PACKAGES);

    private static OnPermissionInterceptor interceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor requestInterceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static void setInterceptor(OnPermissionInterceptor permissionInterceptor) {
        interceptor = permissionInterceptor;
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** This request's interceptor, in place of the one set for all requests. */
    public XXPermissions interceptor(OnPermissionInterceptor permissionInterceptor) {
        requestInterceptor = permissionInterceptor;
        return this;
    }

    /** Permissions all held: granted at once, nothing is asked; else the interceptor launches the request. */
    public void request(OnPermissionCallback callback) {
        OnPermissionInterceptor chosen = requestInterceptor != null ? requestInterceptor : interceptor != null ? interceptor
                : new OnPermissionInterceptor() {
        };
        Activity activity = activityOf(context);
        List<String> all = new ArrayList<>(permissions);
        if (getDenied(activity, all).isEmpty()) {
            chosen.grantedPermissionRequest(activity, all, all, true, callback);
            chosen.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        // This stub launches special permissions like any other, so they go to requestPermissions
        // through PermissionFragment; XXPermissions opens each special permission's own settings
        // page instead.
        chosen.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isSpecial(String permission) {
        return SPECIAL.contains(permission);
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return Settings.System.canWrite(context);
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Opens the app's settings page; once the activity is back in front, tells the callback whether
     * every permission is now held.
     */
    public static void startPermissionActivity(final Activity activity, final List<String> permissions,
                                               final OnPermissionPageCallback callback) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override
            public void onActivityPaused(Activity a) {
                left |= a == activity;
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a != activity || !left) {
                    return;
                }
                application.unregisterActivityLifecycleCallbacks(this);
                if (callback == null) {
                    return;
                }
                if (getDenied(activity, permissions).isEmpty()) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        // This stub always opens the app's details page, whereas XXPermissions opens the settings
        // page of the special permission asked for when there is one.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
