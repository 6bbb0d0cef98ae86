/*
 * Receives the load results for InterstitialFullAdHelper's request and writes them into that
 * object's shared state: errors go to its listener, the loaded ad is stored in its ad field, and
 * when caching finishes the ad is either shown at once or the caller is told it is ready.
 */
package ad.interstitial

import ad.common.AdEventReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

private const val TAG = "TTMediationSDK"

class InterstitialFullAdLoadListener : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        Log.i(TAG, "GMCPThreeAdUtils onError code = $code msg = $msg")
        InterstitialFullAdHelper.listener.onError()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.i(TAG, "GMCPThreeAdUtils onCPN1AdLoad")
        InterstitialFullAdHelper.ad = ad
    }

    override fun onFullScreenVideoCached() {
        Log.i(TAG, "GMCPThreeAdUtils onCpN1Cached")
        // A pending show skips both onSuccess and the type 3 event.
        if (InterstitialFullAdHelper.showPending) {
            InterstitialFullAdHelper.showFullScreenAd(InterstitialFullAdHelper.activity)
        } else {
            InterstitialFullAdHelper.listener.onSuccess()
            AdEventReporter.report(
                3, "GroMore", "", "your_code_id_3", "chaping", "",
                "iapp"
            )
        }
    }

    /**
     * Overwrites ad with the instance passed here, replacing the one stored by
     * onFullScreenVideoAdLoad.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.i(TAG, "GMCPThreeAdUtils onCpN1Cached")
        InterstitialFullAdHelper.ad = ad
    }
}
