/*
 * Keeps splash ad state in one shared object whose mutable fields any caller can read or
 * overwrite, with no synchronisation. It also attaches an ad's view to a container and exposes a
 * fixed mediation request.
 */
package ad.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

/**
 * The suppression covers the Activity held in a static field, which stays referenced until
 * activity is set back to null.
 */
@SuppressLint("StaticFieldLeak")
object SplashState {

    @JvmField
    var scene: String = ""
    @JvmField
    var activity: Activity? = null
    @JvmField
    var adSource: String = ""
    @JvmField
    var slotId: String = ""
    @JvmField
    var splashAd: CSJSplashAd? = null
    @JvmField
    var loadCount: Int = 0
    @JvmField
    var callback: SplashCallback? = null

    @JvmField
    var state: Int = 0;

    /**
     * 辅助方法：将拉取的闪屏广告视图添加到容器中
     */
    fun attachSplashView(ad: CSJSplashAd, container: FrameLayout) {
        val view = ad.splashView
        // A null splash view is skipped, leaving the container unchanged.
        if (view != null) {
            container.addView(view);
        }
    }

    /**
     * 抽取通用请求信息
     */
    @JvmField
    val requestInfo = object : MediationSplashRequestInfo("pangle", "YOUR_SLOT_ID", "YOUR_APP_ID", "") {

    }

    interface SplashCallback {
        fun onClose();
        fun onAdReady();
        fun onAdFailed();
    }
}
