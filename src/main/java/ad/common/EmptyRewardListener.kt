package ad.common

import ad.interstitial.RewardVideoLoader2

/**
 * Every callback does nothing, for callers that need no reward events.
 */
class EmptyRewardListener : RewardVideoLoader2.RewardVideoCallback {
    override fun onRewardLoaded() {}

    override fun onRewardShown() {}

    override fun onRewardClosed() {}

    override fun onRewardVerified() {}

    override fun onRewardError() {}
}
