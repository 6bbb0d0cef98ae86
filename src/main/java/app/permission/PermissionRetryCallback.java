/*
 * Receives the result of the settings page opened from showDeniedDialog. On denial it rechecks
 * which of the original permissions are still denied and shows the denied dialog again with the
 * same callback, so the settings page keeps being offered. On return without denial it reports the
 * whole original list as granted, with all set to true, to the caller's callback if there is one.
 */
package app.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionRetryCallback implements OnPermissionPageCallback {
        public final PermissionRationaleInterceptor interceptor;
        public final List permissions;
        public final OnPermissionCallback callback;
        public final Activity activity;

        public PermissionRetryCallback(PermissionRationaleInterceptor interceptor, OnPermissionCallback callback, List permissions, Activity activity) {
            this.interceptor = interceptor;
            this.callback = callback;
            this.permissions = permissions;
            this.activity = activity;
        }

        @Override
        public void onDenied() {
            // 调用 showDeniedDialog 方法重新展示对话框
            interceptor.showDeniedDialog(activity, permissions, XXPermissions.getDenied(activity, permissions), callback);
        }

        @Override
        public void onGranted() {
            if (callback == null) {
                return;
            }
            callback.onGranted(permissions, true);
        }
    }
