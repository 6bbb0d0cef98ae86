package ad.interstitial

import ad.common.AdEventReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

private const val TAG = "TTMediationSDK"

class FullScreenAdLoadListener : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        Log.i(TAG, "GMCPThreeAdUtils onError code = $code msg = $msg")
        FullScreenAdUtils.mListener.onError()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        Log.i(TAG, "GMCPThreeAdUtils onCPN1AdLoad")
        FullScreenAdUtils.fullScreenVideoAd = ad
    }

    override fun onFullScreenVideoCached() {
        Log.i(TAG, "GMCPThreeAdUtils onCpN1Cached")
        // With showPending set, the cached ad is shown at once and neither onSuccess nor the event
        // is sent. Otherwise the caller learns the ad is ready.
        if (FullScreenAdUtils.showPending) {
            FullScreenAdUtils.showInterstitialFullAd(FullScreenAdUtils.activity)
        } else {
            FullScreenAdUtils.mListener.onSuccess()
            AdEventReporter.report(
                3, "GroMore", "", "103244485", "chaping", "",
                "iapp"
            )
        }
    }

    /**
     * Either cached overload may arrive, so this one also stores the ad.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        Log.i(TAG, "GMCPThreeAdUtils onCpN1Cached")
        FullScreenAdUtils.fullScreenVideoAd = ad
    }
}
