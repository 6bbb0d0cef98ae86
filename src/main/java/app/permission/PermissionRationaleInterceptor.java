/*
 * Intercepts each permissions-library request to explain why the permissions are needed and to act
 * on the result. launchPermissionRequest marks a request as active and, if no rationale was given,
 * builds one from the denied permissions' names. It then either launches the request at once and
 * shows the rationale in a top popup 300 ms later, or first shows a dialog whose positive button
 * launches it. Results go to the caller's callback, and a permanent denial also opens a dialog
 * that leads to the settings page, whose outcome comes back through PermissionRetryCallback.
 * finishPermissionRequest clears the flag and closes the popup, so a late popup stays hidden.
 */
package app.permission;

import app.util.CommonUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.weather.know.R;

import java.util.List;

public final class PermissionRationaleInterceptor implements OnPermissionInterceptor {

    /**
     * Set to true by launchPermissionRequest and false by finishPermissionRequest. showPopupWindow
     * reads it to drop popups that fire after the request has ended.
     */
    public boolean requesting;

    /**
     * Values 1, 2 and 3 swap in a fixed title and text in showPopupWindow, but only value 1 does
     * so in the dialog path. Any other value, including the default -1, keeps rationaleText and
     * the default title.
     */
    public int rationaleType = -1;
    /**
     * This handler is static and bound to the main looper, so every instance shares it and the
     * delayed popup runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A null or empty value makes launchPermissionRequest build a default. Once built or
     * overwritten by a rationaleType, the text is kept for later requests on this instance.
     */
    @Nullable
    public String rationaleText;
    /**
     * Created on first use and reused afterwards. Later calls only update its text and show it
     * again.
     */
    public PopupWindow popupWindow;

    public PermissionRationaleInterceptor(@Nullable String rationaleText) {
        this.rationaleText = rationaleText;
    }

    /**
     * 获取后台定位权限的名称
     */
    @NonNull
    public final String getBackgroundLabel(Context context) {
        String permissionLabel = "";
        // getBackgroundPermissionOptionLabel exists only from Android 11. Older versions keep the
        // empty string and fall back to the string resource, as does an empty system label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionLabel = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }
        return TextUtils.isEmpty(permissionLabel) ? context.getString(R.string.common_permission_background_location) : permissionLabel;
    }

    // 封装显示 PopupWindow 的方法，仅在权限申请进行中时显示
    public void showPopupWindow(Activity activity, List allPermissions, ViewGroup decorView) {
        // The popup is posted 300 ms after the launch. If finishPermissionRequest has already run
        // by then, nothing is shown.
        if (!requesting) {
            return;
        }

        // The activity may have closed during the delay, so the popup is skipped if it is
        // finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Log.e("tttt", "showPopupWindow allPermissions:" + allPermissions);
            Log.e("tttt", "type:" + rationaleType);
            String title = "权限说明";
            // Types 1 and 2 set the same text, and type 3 sets a different one. Any other type
            // keeps the current rationaleText under the default title.
            if (rationaleType == 1) {
                rationaleText = "由于发送数据需要相应照片、媒体内容、文件、应用列表以及联系人权限，缺失权限将导致数据写入失败，请给予权限";
                title = "权限使用说明";
            } else if (rationaleType == 2) {
                rationaleText = "由于发送数据需要相应照片、媒体内容、文件、应用列表以及联系人权限，缺失权限将导致数据写入失败，请给予权限";
                title = "权限使用说明";
            } else if (rationaleType == 3) {
                rationaleText = "由于接收数据需要相应存储权限，摄像头权限，联系人权限，缺失权限将导致数据写入失败，请给予权限";
                title = "权限使用说明";
            }

            if (popupWindow == null) {
                // The content view is inflated with decorView as parent only for its layout
                // parameters; attachToRoot is false, so the PopupWindow owns the view.
                View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_popupwindow, decorView, false);
                popupWindow = new PopupWindow(activity);
                popupWindow.setContentView(contentView);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setTouchable(true);
                // Because a background drawable is set, a touch outside the popup dismisses it.
                popupWindow.setOutsideTouchable(true);
            }

            TextView titleTextView = popupWindow.getContentView().findViewById(R.id.title);
            TextView messageTextView = popupWindow.getContentView().findViewById(R.id.message);

            titleTextView.setText(title);
            messageTextView.setText(rationaleText);

            // Gravity.TOP with zero offsets places the full-width popup at the top edge of the
            // window.
            popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
        }
    }


    /**
     * 展示权限被永久拒绝的弹窗
     */
    public final void showDeniedDialog(Activity activity, List<String> allPermissions, List<String> deniedList, OnPermissionCallback callback) {
        // With no usable activity the method returns silently: no dialog appears and the callback
        // is not called.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        String message = null;
        // An empty name list gives the generic hint_2 message. A single denied background-location
        // or background-sensor permission gets its own hint with the background label. Every other
        // case uses hint_3 with the joined names.
        List<String> permissionsName = CommonUtils.getPermissionNames(activity, deniedList);
        if (!permissionsName.isEmpty()) {
            if (deniedList.size() == 1) {
                String permission = deniedList.get(0);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    // 检测后台定位权限的特殊情况
                    message = activity.getString(R.string.common_permission_manual_assign_fail_hint_3_fix_2, getBackgroundLabel(activity));
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                    // 检测后台传感器权限的特殊情况
                    message = activity.getString(R.string.common_permission_manual_assign_fail_hint_3_fix_3, getBackgroundLabel(activity));
                }
            }

            if (TextUtils.isEmpty(message)) {
                String permissionNames;
                if (permissionsName.isEmpty()) {
                    permissionNames = activity.getString(R.string.common_permission_fail);
                } else {
                    // 用顿号拼接权限名称
                    StringBuilder builder = new StringBuilder();
                    // The names are joined with "、" and no separator before the first, so
                    // ["Camera", "Contacts"] becomes "Camera、Contacts".
                    for (String permissionName : permissionsName) {
                        if (builder.length() == 0) {
                            builder.append(permissionName);
                            continue;
                        }
                        builder.append("、");
                        builder.append(permissionName);
                    }
                    permissionNames = builder.toString();
                }
                message = activity.getString(R.string.common_permission_manual_assign_fail_hint_3, permissionNames);
            }
        } else {
            message = activity.getString(R.string.common_permission_manual_assign_fail_hint_2);
        }
        // 点击确定后跳转到权限设置页面
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(R.string.common_permission_grant, (dialog, which) -> {
                    dialog.dismiss();
                    // Only the denied permissions are sent to the settings page. Its result comes
                    // back through PermissionRetryCallback, which shows this dialog again if any
                    // are still denied.
                    XXPermissions.startPermissionActivity(activity, deniedList, new PermissionRetryCallback(this, callback, allPermissions,activity));
                })
                .show();
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        // This is set first so that the delayed popup scheduled below passes its requesting check.
        requesting = true;
        // The denied list is computed once, before any dialog. It feeds the default rationale and
        // is what the cancel button reports.
        List<String> denied = XXPermissions.getDenied(activity, allPermissions);

        if (TextUtils.isEmpty(rationaleText)) {
            // 将权限名称设置进权限请求说明中
            StringBuilder permissionText = new StringBuilder();
            // Each denied permission adds one line of name, the common message and a fixed suffix.
            // trim() then removes the last newline.
            List<String> permissionsName = CommonUtils.getPermissionNames(activity, denied);
            for (String permission : permissionsName) {
                permissionText.append(permission);
                permissionText.append(activity.getString(R.string.common_permission_message));
                permissionText.append("用于 xxx 业务");
                permissionText.append("\n");
            }
            rationaleText = permissionText.toString().trim();
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // showCenter stays true only in portrait with no ungranted special permission. Landscape,
        // or any ungranted special permission such as SYSTEM_ALERT_WINDOW, routes to the
        // explanatory dialog instead.
        boolean showCenter = true;
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            for (String permission : allPermissions) {
                if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                    // Below Android 11, an ungranted MANAGE_EXTERNAL_STORAGE does not count toward
                    // choosing the dialog path.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission)) {
                        continue;
                    }
                    showCenter = false;
                    break;
                }
            }
        } else {
            showCenter = false;
        }

        if (showCenter) {
            // The request starts at once, and the rationale popup is posted to appear 300 ms later
            // on top of the window.
            PermissionFragment.launch(activity, allPermissions, this, callback);
            mainHandler.postDelayed(() -> {
                showPopupWindow(activity, allPermissions, decorView);
            }, 300);
        } else {

            Log.e("tttt", "allPermissions:" + allPermissions);
            Log.e("tttt", "type:" + rationaleType);
            String title = "权限说明";
            // In this path only rationaleType 1 replaces the text and title.
            if (rationaleType == 1) {
                rationaleText = "由于发送数据需要相应照片、媒体内容、文件、应用列表以及联系人权限，缺失权限将导致数据写入失败，请给予权限";
                title = "权限使用说明";
            }

            // The dialog cannot be cancelled, so the user must either launch the request or
            // decline. Declining reports the precomputed denied list with never set to false and
            // never launches the request.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(rationaleText)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_permission_goto, (dialog, which) -> {
                        dialog.dismiss();
                        PermissionFragment.launch(activity, allPermissions, this, callback);
                    })
                    .setNegativeButton(R.string.common_permission_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        if (callback == null) {
                            return;
                        }
                        callback.onDenied(denied, false);
                    })
                    .show();
        }

    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedList, boolean all, @Nullable OnPermissionCallback callback) {
        // With no callback, the granted result is dropped.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedList, all);
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedList, boolean never, @Nullable OnPermissionCallback callback) {
        // The callback hears about the denial first. The settings dialog for a permanent denial
        // then appears on top of whatever the callback does.
        if (callback != null) {
            callback.onDenied(deniedList, never);
        }

        if (never) {
            // A permanent denial of ACCESS_MEDIA_LOCATION alone opens no settings dialog. Every
            // other permanent denial does.
            if (deniedList.size() == 1 && Permission.ACCESS_MEDIA_LOCATION.equals(deniedList.get(0))) {

            } else {
                showDeniedDialog(activity, allPermissions, deniedList, callback);
            }
        } else {
            if (deniedList.size() == 1) {
                String permission = deniedList.get(0);
                String permissionName = getBackgroundLabel(activity);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                }
            }
        }
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean skipRequest, @Nullable OnPermissionCallback callback) {
        // The popup is dismissed but kept, so the next request on this instance reuses it.
        requesting = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
