package ad.reward.preload

import ad.common.AdConfig
import ad.interstitial.RewardVideoLoader2
import android.app.Activity
import android.util.Log
import app.ui.util.AdUtils

class RewardVideoPreloader (val tag: String, val activity: Activity?) {

    fun preloadRewardVideo() {
        // Does nothing unless location is enabled and an activity was given.
        if (AdConfig.locationEnabled && activity != null) {
            val listener = object : RewardVideoLoader2.RewardVideoCallback {
                override fun onRewardLoaded() {}
                override fun onRewardShown() {}
                override fun onRewardClosed() {}
                override fun onRewardVerified() {}
                override fun onRewardError() {}
            }
            // Replaces whatever listener and activity the shared loader held; every callback is
            // empty, so events from this preload are ignored.
            RewardVideoLoader2.rewardListener = listener
            RewardVideoLoader2.activity = activity
            // Load a new reward video only when no ready one is cached
            if (RewardVideoLoader2.rewardVideoAd == null
                || RewardVideoLoader2.rewardVideoAd!!.mediationManager == null
                || !AdUtils.isRewardVideoReady(RewardVideoLoader2.rewardVideoAd)
            ) {
                Log.i("lzyads", "预加载激励视频")
                RewardVideoLoader2.preloadRewardVideo("")
            }
        }
    }

}
