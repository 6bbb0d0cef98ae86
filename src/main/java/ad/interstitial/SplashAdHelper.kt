/*
 * Keeps splash ad settings, a loaded ad and a listener in process-wide static fields, plus a fixed
 * pangle request info and a helper that puts a splash ad's view into a container. Nothing in this
 * object reads the stored fields or calls the listener.
 */
package ad.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

/**
 * Silences the lint warning for the Activity kept in a static field.
 */
@SuppressLint("StaticFieldLeak")
object SplashAdHelper {
    @JvmField var activity : Activity? = null

    @JvmField var appId = "" //公司后台申请的appId
    @JvmField var slotId = "" //公司后台申请的appId下的广告位id
    @JvmField var timeout = 0 //开屏超时时间

    @JvmField var loadCount = 0

    @JvmField var codeId = ""

    @JvmField var splashAd: CSJSplashAd? = null //开屏广告对象
    @JvmField var listener: SplashListener? = null //开屏广告监听器

    public interface SplashListener {
        fun onSplashShow()
        fun onSplashFail()
        fun onClose()
    }

    // pangle 开屏请求信息
    @JvmField
    val requestInfo
            : MediationSplashRequestInfo =
        object : MediationSplashRequestInfo("pangle", "YOUR_SPLASH_CODE_ID", "YOUR_APP_ID", "") {}

    fun attachSplashView(
        csjSplashAd: CSJSplashAd,
        splashContainer: FrameLayout
    ) {
        val splashView: View? = csjSplashAd.splashView
        // With no splash view the container is left unchanged and nothing is reported; Android's
        // addView throws if the view already has a parent.
        if (splashView != null) {
            splashContainer.addView(splashView)
        }
    }

}
