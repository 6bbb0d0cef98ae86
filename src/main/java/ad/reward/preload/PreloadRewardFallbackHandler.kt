/*
 * Runs one reward request on RewardVideoLoader behind a loading dialog. When the load finishes,
 * onLoaded closes the dialog and shows the loader's shared static ad with a
 * RewardAdInteractionFallback attached. A load error, a play error and a close each close the
 * dialog and then run onFinish. After a close, it also asks the host to preload another video, so
 * the loader's static ad and show counter are shared state that this class reads and changes.
 */
package ad.reward.preload

import ad.common.AdConfig
import ad.common.AdHost
import ad.interstitial.RewardAdInteractionFallback
import ad.interstitial.RewardVideoLoader
import android.util.Log
import app.ad.dialog.LoadingDialog
import app.ui.util.AdUtils

class PreloadRewardFallbackHandler(
    private val host: AdHost,
    private val dialog: LoadingDialog,
    private val onFinish: () -> Unit
) : RewardVideoLoader.RewardVideoCallback {
    override fun onLoadError() {
        AdUtils.logTwoPairsAndError(
            host.tag,
            "tag",
            "main jl onLoadError",
            "message",
            host.tag,
            "main jl onLoadError"
        )
        // The dialog is dismissed only if it is still on screen, and onFinish runs either way.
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
        onFinish.invoke()
        // The host preload starts only after onFinish has returned.
        host.preloadRewardVideo()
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
            if (RewardVideoLoader.rewardVideoAd == null) {
                Log.i(
                    "TTMediationSDK",
                    "请先加载广告或等待广告加载完毕后再调用show方法"
                )
            }
            // showCount rises before the readiness check, so it counts attempts even when no ready
            // ad is shown. In that case the dialog is already closed, but onFinish is not called.
            RewardVideoLoader.showCount++
            val ad = RewardVideoLoader.rewardVideoAd
            if (ad != null && ad.mediationManager.isReady) {
                //设置广告播放过程中的交互监听回调
                ad.setRewardAdInteractionListener(
                    RewardAdInteractionFallback(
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
