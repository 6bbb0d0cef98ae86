/*
 * Runs one reward video flow behind a loading dialog. On load, the video from RewardVideoLoader is
 * shown if its mediation manager is ready. On a load error, close or play error, the dialog is
 * dismissed and onDone runs. After a close, it sets up RewardVideoLoader2 for the host activity
 * and preloads a video there. Reward events do nothing.
 */
package ad.common

import ad.interstitial.RewardAdInteractionFallback
import ad.interstitial.RewardVideoLoader
import ad.interstitial.RewardVideoLoader2
import app.ad.dialog.LoadingDialog
import app.ui.util.AdUtils
import android.util.Log

class MainRewardVideoCallback(
    private val host: AdHost,
    private val dialog: LoadingDialog,
    private val onDone: () -> Unit,
) : RewardVideoLoader.RewardVideoCallback {

    /**
     * onDone can run more than once per ad: on a failed load, on close and on a failed play.
     */
    override fun onLoadError() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "main jl onLoadError", "message", host.tag, "main jl onLoadError")
        if (dialog.isShowing) dialog.dismiss()
        onDone.invoke()
    }

    override fun onClose() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "main jl showVideoClosed", "message", host.tag, "main jl showVideoClosed")
        if (dialog.isShowing) dialog.dismiss()
        onDone.invoke()
        // The activity is read once into a local so that the null check and the assignment below
        // see the same value.
        val hostActivity = host.activity
        if (AdConfig.adEnabled && hostActivity != null) {
            // The listener and activity are set before the readiness check, so any preload below
            // starts with them in place.
            RewardVideoLoader2.rewardListener = EmptyRewardListener()
            RewardVideoLoader2.activity = hostActivity

            // Preload the next reward video unless one is already ready
            var ready = false
            val ad = RewardVideoLoader2.rewardVideoAd
            // Readiness is only asked when the ad and its mediation manager both exist; otherwise
            // ready stays false and a preload starts.
            if (ad != null && ad.mediationManager != null) {
                ready = AdUtils.isRewardVideoReady(RewardVideoLoader2.rewardVideoAd)
            }
            if (!ready) {
                Log.i("lzyads", "预加载激励视频")
                RewardVideoLoader2.preloadRewardVideo("")
            }
        }
    }

    override fun onLoaded() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "jl onLoadSuccess", "message", host.tag, "jl onLoadSuccess")
        dialog.dismiss()

        val activity = host.activity
        if (AdConfig.adEnabled) {
            // A null ad only logs here; the null check below then skips the show.
            if (RewardVideoLoader.rewardVideoAd == null) {
                Log.i(
                    "TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法"
                )
            }
            // This counter goes up on every loaded video while ads are enabled, even when nothing gets
            // shown.
            RewardVideoLoader.showCount++
            val ad = RewardVideoLoader.rewardVideoAd

            // If the ad is not ready, nothing is shown, and this path does not call onDone even
            // though the dialog is already gone.
            if (ad != null && ad.mediationManager.isReady()) {
                // A RewardAdInteractionFallback built on the same ad is attached before the show
                // call, so it receives that show's interaction events.
                ad.setRewardAdInteractionListener(RewardAdInteractionFallback(ad))
                ad.showRewardVideoAd(activity)
            }
        }
    }

    override fun onPlayError() {
        dialog.dismiss()
        onDone.invoke()
    }

    override fun onReward() {
    }
}
