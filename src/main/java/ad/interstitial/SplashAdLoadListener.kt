package ad.interstitial

import android.util.Log
import ad.common.AdEventReporter
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Forwards splash load and render outcomes to SplashAdHelper.listener. If no callback is set,
 * outcomes are only logged.
 */
class SplashAdLoadListener : TTAdNative.CSJSplashAdListener{
    override fun onSplashLoadFail(csjAdError: CSJAdError) {
        Log.d(
            "TTMediationSDK",
            StringBuilder("splash load fail, errCode: ")
            .append(csjAdError.getCode())
            .append(", errMsg: ")
            .append(csjAdError.getMsg())
            .toString()
        );
        val callback = SplashAdHelper.listener
        if (callback != null) {
            callback.onSplashFail()
        }
}

    /**
     * Loading alone does not notify the callback. Readiness is signalled only after rendering
     * succeeds.
     */
    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
        Log.i("TTMediationSDK", "onSplashAdLoad")
    }

    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, csjAdError: CSJAdError) {
        Log.d(
            "TTMediationSDK",
            "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg()
        );
        // A render failure reaches the callback through the same onSplashFail path as a load
        // failure.
        val callback = SplashAdHelper.listener
        if (callback != null) {
            callback.onSplashFail()
        }
}

    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
        // The ad is stored before onSplashShow so the listener can already read SplashAdHelper.splashAd
        // when it runs.
        SplashAdHelper.splashAd = csjSplashAd
        val callback = SplashAdHelper.listener
        if (callback != null) {
            callback.onSplashShow()
        }
        AdEventReporter.report(
            3,
            "GroMore",
            "",
            "YOUR_GROMORE_SPLASH_ID",
            "kaiping",
            "",
            "iapp"
        )
    }
}
