/*
 * Reacts to the reward video loader's events behind a loading dialog. onLoadError, onClose and
 * onPlayError dismiss the dialog and run onFinish. A successful load instead shows the ad held by
 * RewardVideoLoader2, so onFinish waits for the close event. Closing the video then starts a
 * preload on RewardVideoLoader when ads are enabled, the host still has an activity and no ready
 * ad is held.
 */
package ad.common

import ad.interstitial.RewardAdInteractionHandler
import ad.interstitial.RewardVideoLoader
import ad.interstitial.RewardVideoLoader2
import ad.reward.preload.EmptyRewardListener
import app.ad.dialog.LoadingDialog
import app.ui.util.AdUtils
import android.util.Log

/**
 * 激励视频广告回调实现。
 * <p>
 * 关闭加载弹窗后执行 onFinish，视频关闭后预加载下一条激励视频。
 */
class RewardVideoCallback(
    private val host: AdHost,
    private val dialog: LoadingDialog,
    private val onFinish: () -> Unit
) : RewardVideoLoader2.RewardVideoCallback {
    override fun onLoadError() {
        val tag = host.tag
        AdUtils.logTwoPairsAndError(tag, "tag", "main jl onLoadError", "message", tag, "main jl onLoadError")
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onFinish()
    }

    override fun onClose() {
        val tag = host.tag
        AdUtils.logTwoPairsAndError(tag, "tag", "main jl showVideoClosed", "message", tag, "main jl showVideoClosed")
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onFinish()
        // The preload is skipped when the host has no activity, and onFinish has already run by
        // this point.
        val activity = host.activity
        if (AdConfig.adEnabled && activity != null) {
            RewardVideoLoader.rewardListener = EmptyRewardListener()
            RewardVideoLoader.activity = activity
            val rewardAd = RewardVideoLoader.rewardVideoAd
            // Ready needs an ad, a mediation manager and AdUtils confirming it; failing any of
            // these triggers a preload.
            val isReady = rewardAd != null && rewardAd.mediationManager != null && AdUtils.isRewardVideoReady(
                RewardVideoLoader.rewardVideoAd
            )
            if (!isReady) {
                Log.i("adslog", "预加载激励视频")
                RewardVideoLoader.preloadRewardVideo("")
            }
        }
    }

    override fun onLoaded() {
        val tag = host.tag
        AdUtils.logTwoPairsAndError(tag, "tag", "jl onLoadSuccess", "message", tag, "jl onLoadSuccess")
        dialog.dismiss()
        val activity = host.activity
        if (AdConfig.adEnabled) {
            if (RewardVideoLoader2.rewardVideoAd == null) {
                Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            }
            // showCount goes up even when no ad is available to show.
            RewardVideoLoader2.showCount++
            val ad = RewardVideoLoader2.rewardVideoAd
            // The ad is shown only when its mediation manager reports ready, and the activity
            // passed to it may be null.
            if (ad != null && ad.mediationManager.isReady) {
                ad.setRewardAdInteractionListener(RewardAdInteractionHandler(ad))
                ad.showRewardVideoAd(activity)
            }
        }
    }

    override fun onPlayError() {
        dialog.dismiss()
        onFinish()
    }

    override fun onReward() {
    }
}
