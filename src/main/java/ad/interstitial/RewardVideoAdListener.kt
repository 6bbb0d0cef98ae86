/*
 * Receives RewardVideoLoader2's load results. The video is stored in rewardVideoAd on load and
 * again when cached. rewardListener hears onLoadError or onLoaded, and a cached video is reported
 * as event 3 (loaded). A null rewardListener only skips the callback.
 */
package ad.interstitial

import ad.common.AdEventReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * RewardVideoLoader2's load listener: keeps the loaded video and tells rewardListener whether it
 * can be shown.
 */
class RewardVideoAdListener : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        Log.i("TTMediationSDK", "reward onError code = $code msg = $message")
        RewardVideoLoader2.rewardListener?.onLoadError()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        RewardVideoLoader2.rewardVideoAd = ad
    }

    override fun onRewardVideoCached() {
        // In AdHost's reward gate, onLoaded is what shows the video.
        RewardVideoLoader2.rewardListener?.onLoaded()
        AdEventReporter.report(3, "GroMore", "", "YOUR_REWARD_CODE_ID", "jilivoid", "", "iapp")
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        RewardVideoLoader2.rewardVideoAd = ad
    }
}
