/*
 * Drives a splash screen countdown through a Handler that reposts one message per second carrying
 * the seconds left. start clears pending messages and posts durationSeconds at once. Each unpaused
 * tick adds 3 to the splash activity's progress and decrements the count. At exactly 11 seconds
 * left it resets the splash state and starts loading the splash, interstitial and feed ads. At 0
 * it opens the main screen if no splash ad was shown, then stops. The subclass must be
 * WKSplashActivity.CountdownTimer, since the handler casts to it.
 */
package ad.common

import ad.interstitial.FullScreenAdUtils
import ad.interstitial.InterstitialFullAdHelper
import ad.interstitial.GroMoreSplashListener
import ad.interstitial.SplashAdHelper
import ad.reward.preload.AdManager
import ad.reward.preload.InfoFlowPreloadCallback
import app.ui.util.AdUtils
import app.util.CommonUtils
import app.view.callback.CpUnlimitAdLogger
import app.view.callback.SplashAdCallback
import app.weather.ui.EmptyCallback
import app.weather.ui.EmptyLegacyCallback
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.weather.know.view.activity.WKSplashActivity
import android.os.Handler
import android.os.Message
import android.util.Log

/**
 * 开屏倒计时管理器。
 * <p>
 * 通过 Handler 每秒发送一次消息实现倒计时；
 * 剩余 11 秒时加载开屏、插全屏和信息流广告，倒计时为 0 时结束开屏页。
 */
abstract class SplashCountdown(
    val durationSeconds: Long
) : Controllable {

    /**
     * When true, a tick neither adds progress nor counts down, so the count resumes from where it
     * stopped.
     */
    var paused = false

    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The count travels in msg.obj as a boxed Long, so every message posted to this
            // handler must carry a Long or this cast fails.
            var second = msg.obj as Long
            // This branch returns before the repost at the end and stops the activity's
            // countdownTimer when one is set, so the countdown ends here.
            if (second == 0L) {
                // 倒计时结束：开屏未展示时直接进入主页
                val timer = this@SplashCountdown as WKSplashActivity.CountdownTimer
                val activity = timer.splashActivity
                // When a splash ad was shown, the main screen is not opened from here and progress
                // is left as it is.
                if (!activity.splashAdShown) {
                    activity.goToMain()
                    timer.splashActivity.updateProgress(100)
                }
                timer.splashActivity.countdownTimer?.stop()
                return
            }
            if (!this@SplashCountdown.paused) {
                val timer = this@SplashCountdown as WKSplashActivity.CountdownTimer
                val activity = timer.splashActivity
                // Example: with durationSeconds 15 and no pause, ticks see 15 down to 1, so
                // progress gains 45 before the 0 tick.
                activity.progress += 3
                Log.e(activity.logTag, "当前倒计时：second：" + second)
                // The preload label lets each early return skip only the ad loading, so the
                // progress update and repost below still run.
                run preload@{
                    // Fires once per countdown, on the tick where 11 seconds remain; a
                    // durationSeconds below 11 never reaches it. With 15 seconds and no pause it
                    // runs on the fifth tick, about four seconds after start.
                    if (second == 11L) {
                        if (AppPrefs.getCheckFlag() && !AdConfig.adEnabled) {
                            return@preload
                        }
                        val currentTimeMillis = System.currentTimeMillis()
                        // Stores the moment of this preload under sp_time before adEnabled is
                        // reloaded and checked again.
                        PreferenceStore.getInstance().putLong("sp_time", currentTimeMillis)
                        val splash = timer.splashActivity
                        var manager: MediationBaseManager? = null
                        // adEnabled is reloaded from AppPrefs, so the flag check is repeated with the
                        // fresh value.
                        AdConfig.adEnabled = AppPrefs.getIsShowAd()
                        if (AppPrefs.getCheckFlag() && !AdConfig.adEnabled) {
                            return@preload
                        }
                        var ready = false
                        // Clears the splash load and retry state so callbacks from the new load
                        // start from zero and from not-shown.
                        splash.splashAdLoaded = false
                        splash.splashAdShown = false
                        splash.splashLoadCount = 0
                        splash.splashRetryCount = 0
                        Log.d(splash.logTag, "SplashOneActivity 加载开屏: ")

                        // 加载开屏广告
                        val splashListener = SplashAdCallback(splash)
                        // SplashAdHelper's activity and listener are set before the request,
                        // because the request reads its activity back from SplashAdHelper and
                        // sizes the image to that screen.
                        SplashAdHelper.activity = splash
                        SplashAdHelper.listener = splashListener
                        TTAdSdk.getAdManager().createAdNative(SplashAdHelper.activity)
                            .loadSplashAd(
                                AdUtils.newAdSlotBuilder("YOUR_SPLASH_CODE_ID")
                                    .setImageAcceptedSize(
                                        CommonUtils.getScreenWidth(SplashAdHelper.activity),
                                        CommonUtils.getScreenHeight(SplashAdHelper.activity)
                                    )
                                    .setMediationAdSlot(
                                        MediationAdSlot.Builder()
                                            .setMediationSplashRequestInfo(SplashAdHelper.requestInfo)
                                            .setBidNotify(true).build()
                                    ).build(),
                                GroMoreSplashListener(), 3500
                            )
                        AdEventReporter.report(2, "GroMore", "", "YOUR_SPLASH_CODE_ID", "kaiping", "", "iapp")

                        val tag = splash.logTag
                        val fullScreenAd = InterstitialFullAdHelper.ad
                        val showTimeAdCp = if (fullScreenAd != null && fullScreenAd.mediationManager != null) {
                            val readyManager: MediationBaseManager? = InterstitialFullAdHelper.ad?.mediationManager
                            readyManager!!.isReady
                        } else {
                            false
                        }
                        Log.e(tag, "showTimeAdCp:" + showTimeAdCp)

                        // With the check flag off and ads disabled, only the first interstitial is
                        // preloaded, with a CpUnlimitAdLogger listener, and the return skips the
                        // second interstitial, the feed ad and AdHost.
                        if (!AppPrefs.getCheckFlag() && !AdConfig.adEnabled) {
                            val fullScreenListener = CpUnlimitAdLogger(splash)
                            InterstitialFullAdHelper.activity = splash
                            InterstitialFullAdHelper.listener = fullScreenListener
                            val ad = InterstitialFullAdHelper.ad
                            if (ad != null && ad.mediationManager != null) {
                                manager = InterstitialFullAdHelper.ad?.mediationManager
                                if (manager!!.isReady) {
                                    ready = true
                                }
                            }
                            if (!ready) {
                                InterstitialFullAdHelper.initPreloading()
                            }
                            return@preload
                        }

                        if (AdConfig.adEnabled) {
                            // 预加载第一个插全屏
                            val firstAd = InterstitialFullAdHelper.ad
                            val firstReady = if (firstAd != null && firstAd.mediationManager != null) {
                                val readyManager: MediationBaseManager? = InterstitialFullAdHelper.ad?.mediationManager
                                readyManager!!.isReady
                            } else {
                                false
                            }
                            // A ready interstitial is kept; otherwise it is preloaded with an
                            // EmptyCallback listener.
                            if (!firstReady) {
                                val firstListener = EmptyCallback()
                                InterstitialFullAdHelper.activity = splash
                                InterstitialFullAdHelper.listener = firstListener
                                InterstitialFullAdHelper.initPreloading()
                            }
                            if (AdConfig.adEnabled) {
                                // 预加载第二个插全屏
                                val secondAd = FullScreenAdUtils.fullScreenVideoAd
                                val secondReady = if (secondAd != null && secondAd.mediationManager != null) {
                                    val readyManager: MediationBaseManager? = FullScreenAdUtils.fullScreenVideoAd?.mediationManager
                                    readyManager!!.isReady
                                } else {
                                    false
                                }
                                if (!secondReady) {
                                    val secondListener = EmptyLegacyCallback()
                                    FullScreenAdUtils.activity = splash
                                    FullScreenAdUtils.mListener = secondListener
                                    // The second interstitial is preloaded a second later through
                                    // a new Handler, and not at all when is_curr_channel holds
                                    // "0".
                                    if (PreferenceStore.getInstance().getString("is_curr_channel") != "0") {
                                        Handler().postDelayed({ FullScreenAdUtils.initPreloading() }, 1000L)
                                    }
                                }
                                if (AdConfig.adEnabled) {
                                    if (AdConfig.adEnabled) {
                                        // 预加载信息流广告
                                        val preloadCallback = InfoFlowPreloadCallback()
                                        AdManager.listener = preloadCallback
                                        AdManager.activity = splash
                                        val nativeAd = AdManager.feedAd
                                        // The feed ad counts as ready only if its manager is ready
                                        // and AdManager.shown is false, so a feed ad already shown
                                        // is loaded again.
                                        if (nativeAd != null && nativeAd.mediationManager != null) {
                                            manager = AdManager.feedAd?.mediationManager
                                            if (manager!!.isReady && !AdManager.shown) {
                                                ready = true
                                            }
                                        }
                                        if (!ready) {
                                            Log.e("zzzzz", " 0.信息流尝试预加载")
                                            AdManager.loadFeedAd()
                                        }
                                    }
                                }
                                // The host's interstitial preload runs whatever the preload outcome.
                                AdHost("", splash).start()
                            }
                        }
                    }
                }
                // Example: a tick carrying 11 posts 10 next, so the following tick skips the
                // preload.
                val current = timer.splashActivity
                current.updateProgress(current.progress)
                second += -1L
            }
            // Posted on every non-zero tick, so a paused countdown keeps polling once a second
            // until paused clears or stop runs.
            val message = obtainMessage()
            message.obj = second
            sendMessageDelayed(message, 1000L)
        }
    }

    /**
     * 开始倒计时。
     */
    override fun start() {
        paused = false
        // Removing pending messages first keeps a restart from running two loops, which would
        // count down twice as fast.
        handler.removeCallbacksAndMessages(null)
        handler.sendMessage(handler.obtainMessage().apply {
            obj = durationSeconds
        })
    }

    /**
     * 停止倒计时。
     */
    override fun stop() {
        // Removes the next scheduled tick, so no further message arrives; calling start again
        // restarts from durationSeconds.
        handler.removeCallbacksAndMessages(null)
    }
}
