package ad.interstitial

import ad.common.AdEventReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

private const val TAG = "TTMediationSDK"

class FullScreenAdListenerA : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        Log.i(TAG, "GMCPThreeAdUtils onError code = $code msg = $msg")
        FullScreenAdStateA.listener.onError()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.i(TAG, "GMCPThreeAdUtils onCPN1AdLoad")
        FullScreenAdStateA.ad = ad
    }

    override fun onFullScreenVideoCached() {
        Log.i(TAG, "GMCPThreeAdUtils onCpN1Cached")
        // With preloading set, the cached ad is shown at once and neither onSuccess nor the event
        // is sent. Otherwise the caller learns the ad is ready.
        if (FullScreenAdStateA.preloading) {
            FullScreenAdStateA.showFullScreenAd(FullScreenAdStateA.activity)
        } else {
            FullScreenAdStateA.listener.onSuccess()
            AdEventReporter.reportEvent(
                3, "GroMore", "", "your_code_id_1", "chaping", "",
                "iapp"
            )
        }
    }

    /**
     * Either cached overload may arrive, so this one also stores the ad.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.i(TAG, "GMCPThreeAdUtils onCpN1Cached")
        FullScreenAdStateA.ad = ad
    }
}
