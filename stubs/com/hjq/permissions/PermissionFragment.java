package com.hjq.permissions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions' PermissionFragment: launch() asks Android's own permission check for each
 * permission and, on the main looper, reports the granted and the denied ones through the
 * interceptor, then finishes the request. No system prompt is shown, so no denial counts as "never".
 */
public final class PermissionFragment {
    private PermissionFragment() {
    }

    public static void launch(final Activity activity, final List<String> allPermissions,
                              final OnPermissionInterceptor interceptor, final OnPermissionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<String> granted = new ArrayList<>();
                List<String> denied = new ArrayList<>();
                for (String permission : allPermissions) {
                    (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
                }
                if (!granted.isEmpty()) {
                    interceptor.grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
                }
                if (!denied.isEmpty()) {
                    interceptor.deniedPermissionRequest(activity, allPermissions, denied, false, callback);
                }
                interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
            }
        });
    }
}
