/*
 * Reward video callback whose five methods all do nothing, for requests whose outcome needs no
 * handling.
 */
package ad.reward.preload

import ad.interstitial.RewardVideoLoader

class EmptyRewardListener : RewardVideoLoader.RewardVideoCallback {
    override fun onLoadError() {
    }

    override fun onClose() {
    }

    override fun onLoaded() {
    }

    override fun onPlayError() {
    }

    override fun onReward() {
    }
}
