package ad.common

import ad.interstitial.FeedAdManager
import ad.interstitial.InterstitialAdUtils
import ad.interstitial.RewardVideoLoader
import ad.interstitial.RewardVideoLoader2
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.ad.dialog.LoadingDialog
import app.ui.util.AdUtils

/**
 * A screen's ads: the tab-switch interstitial, the feed of its dialogs and the reward gate, all
 * logged under the screen's tag.
 */
class AdHost (val tag: String, val activity: Activity?) {

    fun preloadRewardVideo() {
        // Does nothing unless ads are enabled and an activity was given.
        if (AdConfig.adEnabled && activity != null) {
            val listener = object : RewardVideoLoader2.RewardVideoCallback {
                override fun onLoadError() {}
                override fun onClose() {}
                override fun onLoaded() {}
                override fun onPlayError() {}
                override fun onReward() {}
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

    /**
     * Preloads the interstitial that the next tab switch shows ("tab cp") and a reward video.
     */
    fun start() {
        if (AdConfig.adEnabled && activity != null) {
            InterstitialAdUtils.activity = activity
            InterstitialAdUtils.mListener = TabCpCallback(this)
            InterstitialAdUtils.initPreloading()
            preloadRewardVideo()
        }
    }

    /**
     * On a tab switch: shows the preloaded interstitial, or loads one that shows once it is ready
     * ("tab cp2").
     */
    fun showTabInterstitial() {
        if (AdConfig.adEnabled && activity != null) {
            InterstitialAdUtils.activity = activity
            val ad = InterstitialAdUtils.fullScreenAd
            if (ad != null && ad.mediationManager.isReady) {
                InterstitialAdUtils.showFullScreenAd(activity)
            } else {
                InterstitialAdUtils.mListener = TabFragmentListener(this)
                InterstitialAdUtils.initPreloading()
            }
        }
    }

    /**
     * Loads the feed ad and renders it into the container.
     */
    fun loadInto(container: FrameLayout?) {
        if (AdConfig.adEnabled && activity != null) {
            FeedAdManager.listener = SimpleFeedAdCallback(this, container)
            FeedAdManager.context = activity
            FeedAdManager.loadAd()
        }
    }

    /**
     * The reward gate: the loading dialog stays until a reward video has played (or could not
     * load), then block runs. A ready video of the second loader is shown first; otherwise the
     * first loader's is shown, or loaded and shown once loaded.
     */
    fun showAfterDialog(dialog: LoadingDialog, block: () -> Unit) {
        if (!AdConfig.adEnabled || activity == null) {
            dialog.dismiss()
            block()
            return
        }
        val second = RewardVideoLoader2.rewardVideoAd
        if (second != null && AdUtils.isRewardVideoReady(second)) {
            val callback = RewardVideoCallback(this, dialog, block)
            RewardVideoLoader2.rewardListener = callback
            RewardVideoLoader2.activity = activity
            // its load-success callback shows the ad
            callback.onLoaded()
        } else {
            val callback = MainRewardVideoCallback(this, dialog, block)
            RewardVideoLoader.rewardListener = callback
            RewardVideoLoader.activity = activity
            val first = RewardVideoLoader.rewardVideoAd
            if (first != null && AdUtils.isRewardVideoReady(first)) {
                // its load-success callback shows the ad
                callback.onLoaded()
            } else {
                RewardVideoLoader.preloadRewardVideo("")
            }
        }
    }
}
