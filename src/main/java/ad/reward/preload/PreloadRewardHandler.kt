/*
 * Plays a reward video from RewardVideoLoader2 once it has loaded, and after the video closes it
 * tops up RewardVideoLoader for later use. onLoaded closes the dialog and shows the second
 * loader's shared ad with a RewardAdInteractionHandler attached. onClose finishes the request
 * first. It then sets RewardVideoLoader's static listener to a do-nothing EmptyRewardListener and
 * its activity to the host activity, and only then preloads, so the two loaders' static fields are
 * state this class shares with other callers.
 */
package ad.reward.preload

import ad.common.AdConfig
import ad.common.AdHost
import ad.interstitial.RewardAdInteractionHandler
import ad.interstitial.RewardVideoLoader
import ad.interstitial.RewardVideoLoader2
import android.util.Log
import app.ad.dialog.LoadingDialog
import app.ui.util.AdUtils

/**
 * Owns the loading dialog for one reward request. The failed-load, closed and ended callbacks
 * each dismiss it and then run onFinish.
 */
class PreloadRewardHandler(
    private val host: AdHost,
    private val dialog: LoadingDialog,
    private val onFinish: () -> Unit
) : RewardVideoLoader2.RewardVideoCallback {
    override fun onLoadError() {
        AdUtils.logTwoPairsAndError(
            host.tag,
            "tag",
            "main jl onLoadError",
            "message",
            host.tag,
            "main jl onLoadError"
        )
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        onFinish.invoke()
    }

    override fun onClose() {
        val tag = host.tag
        AdUtils.logTwoPairsAndError(
            tag,
            "tag",
            "main jl showVideoClosed",
            "message",
            tag,
            "main jl showVideoClosed"
        )
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // onFinish runs before any preload work, so the caller is released even when the preload
        // below is skipped.
        onFinish.invoke()

        val act = host.activity
        // A preload needs both the ad switch and a live activity. Otherwise this callback only
        // closes the dialog.
        if (AdConfig.adEnabled && act != null) {
            // These are written to RewardVideoLoader's shared static fields before the preload
            // call, and they replace whatever an earlier caller set.
            val fullVideoListener: RewardVideoLoader.RewardVideoCallback =
                EmptyRewardListener()
            RewardVideoLoader.rewardListener = fullVideoListener
            RewardVideoLoader.activity = act
            // readyStatus stays false when there is no ad or no mediation manager. For example, a
            // null rewardVideoAd always leads to a preload.
            var readyStatus = false
            val ad = RewardVideoLoader.rewardVideoAd
            if (ad != null && ad.mediationManager != null) {
                readyStatus = AdUtils.isRewardVideoReady(RewardVideoLoader.rewardVideoAd)
            }
            if (!readyStatus) {
                Log.i("lzyads", "预加载激励视频")
                RewardVideoLoader.preloadRewardVideo("")
            }
        }

    }

    override fun onLoaded() {
        AdUtils.logTwoPairsAndError(
            host.tag,
            "tag",
            "jl onLoadSuccess",
            "message",
            host.tag,
            "jl onLoadSuccess"
        )
        dialog.dismiss()
        val act = host.activity
        if (AdConfig.adEnabled) {
            // This only logs when no ad is held; the null check below still guards the show.
            if (RewardVideoLoader2.rewardVideoAd == null) {
                Log.i(
                    "TTMediationSDK",
                    "请先加载广告或等待广告加载完毕后再调用show方法"
                )
            }
            // The count rises on every enabled load, even when the ad is not ready and nothing is
            // shown.
            RewardVideoLoader2.showCount++
            val ad = RewardVideoLoader2.rewardVideoAd
            if (ad != null && ad.mediationManager.isReady) {
                //设置广告播放过程中的交互监听回调
                ad.setRewardAdInteractionListener(
                    RewardAdInteractionHandler(
                        ad
                    )
                )
                //展示广告
                ad.showRewardVideoAd(act)
            }
        }
    }

    override fun onPlayError() {
        dialog.dismiss()
        onFinish.invoke()
    }

    override fun onReward() {

    }

}
