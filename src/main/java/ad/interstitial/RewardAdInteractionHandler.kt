package ad.interstitial

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Listens to one show of a RewardVideoLoader2 video: reports as RewardAdInteractionFallback does,
 * and passes close, a failed play and the reward on to RewardVideoLoader2.rewardListener.
 */
class RewardAdInteractionHandler(ad: TTRewardVideoAd) : RewardAdInteractionFallback(ad) {
    override fun onAdClose() {
        RewardVideoLoader2.rewardListener?.onClose()
    }

    override fun onVideoError() {
        RewardVideoLoader2.rewardListener?.onPlayError()
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        RewardVideoLoader2.rewardListener?.onReward()
    }
}
