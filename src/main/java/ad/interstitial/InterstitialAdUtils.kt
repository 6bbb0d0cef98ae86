/*
 * Loads and shows a mediated full-screen interstitial through TTAdSdk. The loaded ad, the host
 * activity, the listener and the last shown bid data are all kept in one process-wide object.
 * initPreloading sends a request using the stored activity and passes the result to
 * InterstitialAdLoadListener. showFullScreenAd then attaches callbacks and plays whatever is held
 * in fullScreenAd. The show callbacks write the network name, slot id and ecpm into shared fields,
 * which the impression and click reports read.
 */
package ad.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import ad.common.AdEventReporter
import ad.common.AdConfig

/**
 * The object keeps an Activity in a static field, and this annotation only silences the lint
 * warning about that.
 */
@SuppressLint("StaticFieldLeak")
object InterstitialAdUtils {
    private const val TAG = "TTMediationSDK"

    interface InterstitialListener {
        fun onSuccess()
        fun onError()
        fun onClose()
        fun onNotLoaded()
    }

    /**
     * showFullScreenAd reads this, but nothing in this file assigns it, so it stays null until it
     * is set from outside.
     */
    var fullScreenAd: TTFullScreenVideoAd? = null
    /**
     * Used as the context for createAdNative in initPreloading, while showFullScreenAd uses its
     * own parameter instead.
     */
    var activity: Activity? = null
    var showEcpm = ""
    var showSdkName = ""
    var showSlotId = ""

    // When set, the ad is shown as soon as it has been cached
    var showPending = false

    var lastReportedClicks:Int = 0

    /**
     * Counts every showFullScreenAd call, including calls where no ad is loaded or ready, and the
     * click guard compares against it.
     */
    var showAttempts = 0

    /**
     * Must be assigned before showFullScreenAd is called, because reading it uninitialised throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: InterstitialListener

    /**
     * 仅预加载，不展示
     */
    fun initPreloading() {
        Log.i(TAG, "GMCPThreeAdUtils initPreloading cp1")
        showPending = false
        if (AdConfig.adEnabled) {
            val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
            val adSlot1 = AdSlot.Builder().setCodeId("YOUR_CODE_ID")
                .setOrientation(TTAdConstant.VERTICAL).setUserID("user123")
                .setMediationAdSlot(MediationAdSlot.Builder()
                    .setMuted(false).setVolume(0.7f).setUseSurfaceView(true)
                    .setBidNotify(true)
                    .setScenarioId("scenarioid")
                    .setSplashShakeButton(true).setSplashPreLoad(true)
                    .setRewardName("rewardname").setRewardAmount(500)
                    .setAllowShowCloseBtn(true).build()).build()
            // The load is asynchronous, and its outcome goes to InterstitialAdLoadListener rather
            // than back to this method.
            adNativeLoader.loadFullScreenVideoAd(
                adSlot1,
                InterstitialAdLoadListener()
            )
            // Reported as soon as the request is sent, before any load result arrives.
            AdEventReporter.report(
                2,
                "GroMore",
                "",
                "YOUR_CODE_ID",
                "chaping",
                "",
                "iapp"
            )
        }

    }

    fun showFullScreenAd(activity: Activity?) {
        // A missing ad triggers onNotLoaded but does not return, so showAttempts still rises and
        // the null check below skips the show.
        if (fullScreenAd == null) {
            mListener.onNotLoaded()
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
        }
        showAttempts++
        val ad = fullScreenAd
        if (ad != null) {
            // A loaded ad that is not ready also triggers onNotLoaded, so the listener cannot tell
            // a null ad from an unready one.
            if (ad.mediationManager.isReady) {
                ad.setFullScreenVideoAdInteractionListener(object
                    : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    // 广告关闭回调
                    override fun onAdClose() {
                        mListener.onClose()
                        Log.e(TAG, "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdClose")
                    }

                    // 视频广告播放完毕回调
                    override fun onVideoComplete() {
                        Log.e(TAG, "GMCPThreeAdUtils InterstitialFullActivity CpN1 onVideoComplete")
                    }

                    // 视频广告跳过回调
                    override fun onSkippedVideo() {
                        Log.e(TAG, "GMCPThreeAdUtils InterstitialFullActivity CpN1 onSkippedVideo")
                    }

                    // 广告播放开始回调
                    override fun onAdShow() {
                        val mediationManager: MediationBaseManager? = ad.mediationManager
                        // When showEcpm is null, the fields keep the values from an earlier show
                        // (or stay empty), and those values are what the report below sends.
                        if (mediationManager != null && mediationManager.showEcpm != null) {
                            Log.i(
                                TAG, "GMCPThreeAdUtils InterstitialFullActivity onAdShow CPN1 " + " ecpm:" + mediationManager.showEcpm.ecpm + "  sdkName:" + mediationManager.showEcpm.sdkName + "   slotId:" + mediationManager.showEcpm.slotId
                            )
                            showSdkName = mediationManager.showEcpm.sdkName
                            showSlotId = mediationManager.showEcpm.slotId
                            showEcpm = mediationManager.showEcpm.ecpm
                        }
                        AdEventReporter.report(
                            0,
                            showSdkName,
                            showSlotId,
                            "YOUR_CODE_ID",
                            "chaping",
                            showEcpm,
                            "iapp"
                        )
                        Log.e(TAG, "GMCPThreeAdUtils showInterstitialFullAd  CpN1  onAdShow")
                    }

                    // 视频栏点击回调
                    override fun onAdVideoBarClick() {
                        Log.e(TAG, "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdVideoBarClick")
                        // Report a click only once per show
                        if (lastReportedClicks != showAttempts) {
                            AdEventReporter.report(
                                1,
                                showSdkName,
                                showSlotId,
                                "YOUR_CODE_ID",
                                "chaping",
                                showEcpm,
                                "iapp"
                            )
                            // Example: on the third show call, showAttempts is 3. The first bar
                            // click reports and stores 3, and later clicks match and are skipped
                            // until the next call raises showAttempts to 4.
                            lastReportedClicks = showAttempts
                        }
                    }
                })
                // The ad is shown on the activity passed in, not on the stored activity field.
                ad.showFullScreenVideoAd(activity)
            } else {
                mListener.onNotLoaded()
                Log.i(TAG, "GMCPThreeAdUtils showInterstitialFullAd CpN1 is not ready")
            }
        }
    }
}
