package ad.interstitial

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Listens to one show of a RewardVideoLoader2 video: reports as RewardAdInteractionFallback does,
 * and passes close, end and reward on to RewardVideoLoader2.rewardListener.
 */
class RewardAdInteractionHandler(ad: TTRewardVideoAd) : RewardAdInteractionFallback(ad) {
    override fun onAdClose() {
        RewardVideoLoader2.rewardListener?.onRewardShown()
    }

    override fun onVideoComplete() {
        RewardVideoLoader2.rewardListener?.onRewardVerified()
    }

    override fun onVideoError() {
        RewardVideoLoader2.rewardListener?.onRewardVerified()
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
        RewardVideoLoader2.rewardListener?.onRewardError()
    }
}
