package ad.interstitial

import ad.common.AdEventReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

private const val TAG = "TTMediationSDK"

class InterstitialAdLoadListener : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        Log.i(TAG, "GMCPThreeAdUtils onError code = $code msg = $msg")
        InterstitialAdUtils.mListener.onError()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.i(TAG, "GMCPThreeAdUtils onCPN1AdLoad")
        InterstitialAdUtils.fullScreenAd = ad
    }

    override fun onFullScreenVideoCached() {
        Log.i(TAG, "GMCPThreeAdUtils onCpN1Cached")
        // With showPending set, the cached ad is shown at once and neither onSuccess nor the event
        // is sent. Otherwise the caller learns the ad is ready.
        if (InterstitialAdUtils.showPending) {
            InterstitialAdUtils.showFullScreenAd(InterstitialAdUtils.activity)
        } else {
            InterstitialAdUtils.mListener.onSuccess()
            AdEventReporter.report(
                3, "GroMore", "", "YOUR_CODE_ID", "chaping", "",
                "iapp"
            )
        }
    }

    /**
     * Either cached overload may arrive, so this one also stores the ad.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.i(TAG, "GMCPThreeAdUtils onCpN1Cached")
        InterstitialAdUtils.fullScreenAd = ad
    }
}
