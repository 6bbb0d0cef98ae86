package lib.ads.core.util

import ad.common.PreferenceStore
import android.content.Context
import com.hjq.permissions.OnPermissionCallback

/**
 * The installed-apps request (VIVO channel): once granted, the list is stored under "timing_app_list",
 * and WKMainActivity asks no more.
 */
class InstalledAppsPermissionCallback(private val context: Context) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        val apps = context.packageManager.getInstalledPackages(0).joinToString(",") { it.packageName }
        PreferenceStore.getInstance().putString("timing_app_list", apps)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
    }
}
