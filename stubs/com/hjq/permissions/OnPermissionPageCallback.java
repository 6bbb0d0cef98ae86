package com.hjq.permissions;

/** Stand-in for XXPermissions' OnPermissionPageCallback: the result of a visit to the app's settings page. */
public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
