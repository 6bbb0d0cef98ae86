/*
 * Receives RewardVideoLoader's load results, as RewardVideoAdListener does for the second loader.
 * The video is kept in RewardVideoLoader.rewardVideoAd, rewardListener hears onLoadError or
 * onLoaded, and caching sends event 3 (loaded).
 */
package ad.interstitial

import ad.common.AdEventReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * RewardVideoLoader's load listener: keeps the loaded video and tells rewardListener whether it
 * can be shown.
 */
class RewardVideoLoadListener : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        Log.i("TTMediationSDK", "reward onError code = $code msg = $message")
        RewardVideoLoader.rewardListener?.onLoadError()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        RewardVideoLoader.rewardVideoAd = ad
    }

    override fun onRewardVideoCached() {
        // Through MainRewardVideoCallback, this onLoaded is what shows the video in AdHost's gate.
        RewardVideoLoader.rewardListener?.onLoaded()
        AdEventReporter.report(3, "GroMore", "", "YOUR_REWARD_CODE_ID", "jilivoid", "", "iapp")
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        RewardVideoLoader.rewardVideoAd = ad
    }
}
