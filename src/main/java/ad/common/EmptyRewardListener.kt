/*
 * A reward video callback that ignores every event, for places that need a listener but no
 * reaction.
 */
package ad.common

import ad.interstitial.RewardVideoLoader2

class EmptyRewardListener : RewardVideoLoader2.RewardVideoCallback {
    override fun onLoadError() {}

    override fun onClose() {}

    override fun onLoaded() {}

    override fun onPlayError() {}

    override fun onReward() {}
}
