package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionInterceptor: the steps of a request, each of which an app
 * may take over. By default the request is launched at once and its results go to the callback.
 */
public interface OnPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedList, boolean all, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedList, all);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedList, boolean never, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedList, never);
        }
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
    }
}
