/*
 * Native-ad dialog listener in which both skip and confirm show the full-screen ad; skip first
 * stores false under is_first_normal.
 */
package app.ad.listeners

import ad.common.PreferenceStore
import app.ad.dialog2.NativeAdDialogListener
import com.weather.know.view.WKMainActivity

/**
 * 首次启动广告回调类
 */
class FirstLaunchCallback(private val activity: WKMainActivity) : NativeAdDialogListener {
    override fun onSkip() {
        // 标记首次逻辑已使用
        PreferenceStore.getInstance().putBoolean("is_first_normal", false)
        WKMainActivity.showFullScreenAd(activity)
    }

    override fun onConfirm() {
        WKMainActivity.showFullScreenAd(activity)
    }
}
