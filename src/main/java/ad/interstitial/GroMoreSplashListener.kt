/*
 * Receives splash load and render results from the CSJ SDK and passes them on to
 * SplashAdHelper.listener. Load and render failures both log the error code and message and then
 * call onSplashFail. A load success is only logged. A render success stores the ad in
 * SplashAdHelper.splashAd, calls onSplashShow and then reports an event.
 */
package ad.interstitial

import android.util.Log
import ad.common.AdEventReporter
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * Same listener as SplashAdLoadListener, reporting the other splash code id.
 */
class GroMoreSplashListener : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadFail(csjAdError: CSJAdError) {
            Log.d("TTMediationSDK", StringBuilder("splash load fail, errCode: ").append(csjAdError.getCode()).append(", errMsg: ").append(csjAdError.getMsg()).toString())
            // The listener is read again on each event, so one set or cleared between load and
            // render is honoured; with none set, the failure is only logged.
            val callback = SplashAdHelper.listener
            if (callback != null) {
                callback.onSplashFail()
            }
        }

        override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
            Log.i("TTMediationSDK", "onSplashAdLoad")
        }

        /**
         * A render failure ends in the same onSplashFail call as a load failure, so the listener
         * cannot tell the two apart.
         */
        override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, csjAdError: CSJAdError) {
            Log.d("TTMediationSDK", "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg())
            val callback = SplashAdHelper.listener
            if (callback != null) {
                callback.onSplashFail()
            }
        }

        override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
            // The ad is saved even when no listener is set, so SplashAdHelper.splashAd still holds
            // it for later readers.
            SplashAdHelper.splashAd = csjSplashAd
            val callback = SplashAdHelper.listener
            if (callback != null) {
                callback.onSplashShow()
            }
            // The event is reported after the listener has run, whether or not a listener was set.
            AdEventReporter.report(3, "GroMore", "", "YOUR_GROMORE_SPLASH_ID_2", "kaiping", "", "iapp")
        }
    }
