package ad.interstitial

import ad.common.AdEventReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Listens to the shown splash ad: reports its show and click, and tells SplashAdHelper.listener
 * when it closes.
 */
class SplashAdListener(private val splashAd: CSJSplashAd) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd?) {
        Log.i("TTMediationSDK", "splash onSplashAdShow")
        AdEventReporter.report(0, "GroMore", "", "YOUR_SPLASH_CODE_ID", "kaiping", "", "iapp")
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        AdEventReporter.report(1, "GroMore", "", "YOUR_SPLASH_CODE_ID", "kaiping", "", "iapp")
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        Log.i("TTMediationSDK", "splash onSplashAdClose $closeType")
        SplashAdHelper.listener?.onClose()
    }
}
