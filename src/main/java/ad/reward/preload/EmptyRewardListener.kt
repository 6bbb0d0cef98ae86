package ad.reward.preload

import ad.interstitial.RewardVideoLoader

/**
 * No-op callback, installed as the shared reward listener before a background preload.
 */
class EmptyRewardListener : RewardVideoLoader.RewardVideoCallback {
    override fun onAdShow() {
    }

    override fun onAdClose() {
    }

    override fun onAdClick() {
    }

    override fun onVideoComplete() {
    }

    override fun onRewardVerify() {
    }
}
