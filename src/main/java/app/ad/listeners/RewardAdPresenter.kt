/*
 * Skip tries to show a rewarded video, and confirm shows the full-screen ad. Skip alternates
 * between two loader singletons, RewardVideoLoader and RewardVideoLoader2, chosen by
 * AdConfig.nextRewardLoader, which is flipped after every skip. Each branch registers a handler
 * and the activity on its loader, then either shows the cached ad if its mediation manager reports
 * ready or starts a preload. A static timestamp in TimestampHolder throttles taps across both
 * branches.
 */
package app.ad.listeners

import android.util.Log
import ad.interstitial.RewardAdInteractionFallback
import ad.interstitial.RewardAdInteractionHandler
import ad.interstitial.RewardVideoLoader
import ad.interstitial.RewardVideoLoader2
import ad.reward.preload.PreloadRewardFallbackHandler
import ad.reward.preload.PreloadRewardHandler
import ad.common.AdHost
import ad.common.AdConfig
import ad.common.AppPrefs
import ad.common.TimestampHolder
import app.ad.dialog.LoadingDialog
import app.ad.dialog2.NativeAdDialogListener
import com.weather.know.view.WKMainActivity

/**
 * Keeps no state of its own; the shared state lives in AdConfig, TimestampHolder and the two
 * loader objects.
 */
class RewardAdPresenter(private val activity: WKMainActivity) : NativeAdDialogListener {
    override fun onSkip() {
        // Shown before branching and passed to the handlers; the disabled path and an ignored
        // tap dismiss it here.
        val rewardLoadingDialog = LoadingDialog(activity, "加载中...")
        rewardLoadingDialog.show()

        // Its activity gates both branches and becomes the show target, and its tag labels the
        // logs.
        val rewardAdSource = AdHost("", activity)
        // Passed to both handlers and run directly when ads are off; it shows the reward dialog
        // only while AppPrefs reports the first-normal state.
        val showAdDialogIfFirstLaunch: () -> Unit = {
            if (AppPrefs.getIsFirstNormal()) {
                WKMainActivity.showRewardDialog(activity)
            }
        }

        Log.e(rewardAdSource.tag, "showAdJL play ${AdConfig.nextRewardLoader}")
        // 两套激励视频轮流使用
        when (AdConfig.nextRewardLoader) {
            // Branch 0 pairs RewardVideoLoader with PreloadRewardFallbackHandler and
            // RewardAdInteractionFallback.
            0 -> {
                // Needs ads enabled and a non-null activity; otherwise the else below closes the
                // dialog and runs the fallback.
                if (AdConfig.adEnabled && rewardAdSource.activity != null) {
                    // 防重复点击：距上次不足4秒则不处理
                    val currentTime = System.currentTimeMillis()
                    // Taps within 4000 ms are ignored, e.g. last at 10000, now 13500 gives 3500,
                    // so only the loading dialog is closed. The timestamp is updated either way, so
                    // rapid taps keep pushing the window forward.
                    val flag = currentTime - TimestampHolder.timestamp >= 4000
                    TimestampHolder.timestamp = currentTime
                    Log.e("AntiRepeatClickUtils", " flag=$flag")

                    if (flag) {
                        val preloadRewardFallbackHandler =
                            PreloadRewardFallbackHandler(
                                rewardAdSource,
                                rewardLoadingDialog,
                                showAdDialogIfFirstLaunch
                            )
                        // The listener and activity are set before the ready check, so both are in
                        // place whichever of the show or the preload follows.
                        RewardVideoLoader.rewardListener = preloadRewardFallbackHandler
                        RewardVideoLoader.activity = rewardAdSource.activity
                        // Used only for the log; the if below repeats the same check. Any null, or
                        // a loaded ad whose manager is not ready, gives false.
                        val isReady = RewardVideoLoader.rewardVideoAd != null &&
                            RewardVideoLoader.rewardVideoAd!!.mediationManager != null &&
                            RewardVideoLoader.rewardVideoAd!!.mediationManager.isReady
                        Log.e(rewardAdSource.tag, "激励 进来了AdRVUtils.isReady():$isReady")

                        if (RewardVideoLoader.rewardVideoAd != null &&
                            RewardVideoLoader.rewardVideoAd!!.mediationManager != null &&
                            RewardVideoLoader.rewardVideoAd!!.mediationManager.isReady
                        ) {
                            val showActivity = rewardAdSource.activity
                            if (AdConfig.adEnabled) {
                                if (RewardVideoLoader.rewardVideoAd == null) {
                                    Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
                                }
                                // Incremented before the final ready check, so it counts show
                                // attempts rather than confirmed shows.
                                RewardVideoLoader.showCount++
                                val rewardVideoAd = RewardVideoLoader.rewardVideoAd
                                if (rewardVideoAd != null && rewardVideoAd.mediationManager.isReady) {
                                    // A new RewardAdInteractionFallback wrapping this ad is
                                    // attached before each show.
                                    rewardVideoAd.setRewardAdInteractionListener(RewardAdInteractionFallback(rewardVideoAd))
                                    rewardVideoAd.showRewardVideoAd(showActivity)
                                }
                            }
                        } else {
                            // No ready ad, so a preload starts; the dialog is not dismissed here,
                            // and the handler above holds it.
                            RewardVideoLoader.preloadRewardVideo("")
                        }
                    } else {
                        // Throttled tap: only the dialog closes, and the fallback does not run.
                        rewardLoadingDialog.dismiss()
                    }
                } else {
                    rewardLoadingDialog.dismiss()
                    showAdDialogIfFirstLaunch()
                }
            }

            // Mirrors branch 0 with RewardVideoLoader2, PreloadRewardHandler and
            // RewardAdInteractionHandler.
            1 -> {
                if (AdConfig.adEnabled && rewardAdSource.activity != null) {
                    // 防重复点击：距上次不足4秒则不处理
                    val currentTime = System.currentTimeMillis()
                    // Uses the same TimestampHolder as branch 0, and the branches alternate. For
                    // example, a tap at 10000 uses loader 0, and a tap at 12000 uses loader 1 but
                    // is ignored, because 2000 < 4000.
                    val flag = currentTime - TimestampHolder.timestamp >= 4000
                    TimestampHolder.timestamp = currentTime
                    Log.e("AntiRepeatClickUtils", " flag=$flag")

                    if (flag) {
                        val handler = PreloadRewardHandler(
                            rewardAdSource,
                            rewardLoadingDialog,
                            showAdDialogIfFirstLaunch
                        )
                        RewardVideoLoader2.rewardListener = handler
                        RewardVideoLoader2.activity = rewardAdSource.activity
                        val isReady = RewardVideoLoader2.rewardVideoAd != null &&
                            RewardVideoLoader2.rewardVideoAd!!.mediationManager != null &&
                            RewardVideoLoader2.rewardVideoAd!!.mediationManager.isReady
                        Log.e(rewardAdSource.tag, "激励 进来了AdRVTwoUtils.isReady():$isReady")

                        if (RewardVideoLoader2.rewardVideoAd != null &&
                            RewardVideoLoader2.rewardVideoAd!!.mediationManager != null &&
                            RewardVideoLoader2.rewardVideoAd!!.mediationManager.isReady
                        ) {
                            val showActivity = rewardAdSource.activity
                            if (AdConfig.adEnabled) {
                                if (RewardVideoLoader2.rewardVideoAd == null) {
                                    Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
                                }
                                RewardVideoLoader2.showCount++
                                val rewardVideoAd = RewardVideoLoader2.rewardVideoAd
                                if (rewardVideoAd != null && rewardVideoAd.mediationManager.isReady) {
                                    rewardVideoAd.setRewardAdInteractionListener(RewardAdInteractionHandler(rewardVideoAd))
                                    rewardVideoAd.showRewardVideoAd(showActivity)
                                }
                            }
                        } else {
                            // Not ready, so RewardVideoLoader2 preloads; the dialog stays open for
                            // the handler.
                            RewardVideoLoader2.preloadRewardVideo("")
                        }
                    } else {
                        rewardLoadingDialog.dismiss()
                    }
                } else {
                    rewardLoadingDialog.dismiss()
                    showAdDialogIfFirstLaunch()
                }
            }
        }

        // Runs after every skip, including throttled and ads-off ones. For example, 1 gives
        // (1+1)%2 = 0, so the next tap uses the other loader.
        AdConfig.nextRewardLoader = (AdConfig.nextRewardLoader + 1) % 2
    }

    /**
     * Confirm bypasses the reward flow and shows the full-screen ad directly.
     */
    override fun onConfirm() {
        WKMainActivity.showFullScreenAd(activity)
    }
}
