/*
 * Loads one full-screen video ad through the TTAdSdk mediation layer, keeps it in this object's
 * shared state, and shows it on request while reporting request, show and click events.
 * initPreloading issues the load with InterstitialFullAdLoadListener, which stores the ad here
 * and, once caching ends, either calls listener.onSuccess or shows the ad at once when showPending
 * is set. showFullScreenAd attaches an interaction listener that records the ECPM, SDK name and
 * slot id at show time, so the later click report carries the same values. Both activity and
 * listener must be set before initPreloading runs.
 */
package ad.interstitial

import ad.common.AdEventReporter
import ad.common.AdConfig
import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

private const val TAG = "TTMediationSDK"

/**
 * The object holds an Activity in a static field, so the lint warning about leaking it is
 * silenced.
 */
@SuppressLint("StaticFieldLeak")
object InterstitialFullAdHelper {
    /**
     * Set by InterstitialFullAdLoadListener when loading or caching ends; it stays null until
     * then, and showFullScreenAd treats null as not ready.
     */
    var ad: TTFullScreenVideoAd? = null
    /**
     * Used to create the ad loader and by the load listener for an immediate show, so it must be
     * set before initPreloading.
     */
    var activity: Activity? = null
    /**
     * Must be assigned before any load callback arrives or a show is tried without an ad, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Callback
    /**
     * These three are filled at each ad show from the mediation ECPM info and reused by the show
     * and click reports; they start empty and keep the previous show's values when no ECPM info is
     * available.
     */
    var showEcpm: String = ""
    var showSlotId: String = ""
    var showSdkName: String = ""
    // Show count at which the last click was reported, so each show reports at most one click
    var clickCount = 0
    /**
     * Incremented on every showFullScreenAd call, ready or not, and compared with clickCount to
     * limit click reports.
     */
    var showRequests: Int = 0
    // When set, the ad is shown as soon as it has been cached
    var showPending = false

    fun initPreloading() {
        Log.i(TAG, "GMCPThreeAdUtils initPreloading cp1")
        // Clears showPending, then loads only when ads are enabled; otherwise nothing is requested
        // and no load callback fires.
        showPending = false
        if(AdConfig.adEnabled){
            TTAdSdk.getAdManager()
                .createAdNative(activity)
                .loadFullScreenVideoAd(
                    AdSlot.Builder()
                        .setCodeId("your_code_id_3")
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setUserID("user123")
                        .setMediationAdSlot(
                            MediationAdSlot.Builder()
                                .setMuted(false)
                                .setVolume(0.7f)
                                .setUseSurfaceView(true)
                                .setBidNotify(true)
                                .setScenarioId("scenarioid")
                                .setSplashShakeButton(true)
                                .setSplashPreLoad(true)
                                .setRewardName("rewardname")
                                .setRewardAmount(500)
                                .setAllowShowCloseBtn(true)
                                .build()
                        ).build(),
                    InterstitialFullAdLoadListener()
                )
            // Reports an event of type 2 as soon as the load is issued, before its result is
            // known.
            AdEventReporter.report(
                2, "GroMore", "", "your_code_id_3", "chaping",
                "", "iapp"
            )

        }

    }

    fun showFullScreenAd(activity: Activity?) {
        if (ad == null) {
            listener.onNotReady()
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
        }
        showRequests++
        val ttFullVideoAd = ad
        if (ttFullVideoAd != null) {
            // An ad object alone is not enough: when mediation reports it not ready, the caller
            // gets onNotReady and nothing is shown.
            if (ttFullVideoAd.mediationManager.isReady) {
                // The interaction listener is installed before showFullScreenVideoAd so this
                // show's callbacks reach it; each call replaces the listener from the previous
                // show.
                ttFullVideoAd.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        val manager: MediationBaseManager? = ttFullVideoAd.mediationManager
                        if (manager != null) {
                            val showEcpm: MediationAdEcpmInfo? = manager.showEcpm
                            if (showEcpm != null) {
                                val msg =
                                    "GMCPThreeAdUtils InterstitialFullActivity onAdShow CPN1 "
                                val message = StringBuilder(msg)
                                message.append(" ecpm:")
                                message.append(showEcpm.ecpm)
                                message.append("  sdkName:")
                                message.append(showEcpm.sdkName)
                                message.append("   slotId:")
                                message.append(showEcpm.slotId)

                                Log.i(TAG, message.toString())

                                showSdkName = showEcpm.sdkName
                                showSlotId = showEcpm.slotId
                                // The this@ qualifier reaches the String field, because showEcpm
                                // inside this block is the local MediationAdEcpmInfo.
                                this@InterstitialFullAdHelper.showEcpm = showEcpm.ecpm
                            }
                        }
                        // Outside that block showEcpm is the String field again, so the report
                        // uses the values just stored or, with no ECPM info, those kept from an
                        // earlier show.
                        AdEventReporter.report(
                            0,
                            showSdkName,
                            showSlotId,
                            "your_code_id_3",
                            "chaping",
                            showEcpm,
                            "iapp"
                        )
                        Log.e(TAG, "GMCPThreeAdUtils showInterstitialFullAd  CpN1  onAdShow")
                    }

                    override fun onAdVideoBarClick() {
                        Log.e(TAG, "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdVideoBarClick")
                        // Example: the first show makes showRequests 1 while clickCount is 0, so
                        // the first click is reported and clickCount becomes 1; a second click
                        // during that show is skipped; the next show raises showRequests to 2 and
                        // allows one more report.
                        if (clickCount != showRequests) {
                            AdEventReporter.report(
                                1,
                                showSdkName,
                                showSlotId,
                                "your_code_id_3",
                                "chaping",
                                showEcpm,
                                "iapp"
                            )

                            clickCount = showRequests
                        }
                    }

                    override fun onAdClose() {
                        // Closing is the only interaction forwarded to the caller; completion and
                        // skipping are only logged.
                        listener.onClose()
                        Log.e(TAG, "GMCPThreeAdUtils InterstitialFullActivity CpN1 onAdClose")
                    }

                    override fun onVideoComplete() {
                        Log.e(TAG, "GMCPThreeAdUtils InterstitialFullActivity CpN1 onVideoComplete")
                    }

                    override fun onSkippedVideo() {
                        Log.e(TAG, "GMCPThreeAdUtils InterstitialFullActivity CpN1 onSkippedVideo")
                    }
                })

                ttFullVideoAd.showFullScreenVideoAd(activity)
            } else {
                listener.onNotReady()
                Log.i(TAG, "GMCPThreeAdUtils showInterstitialFullAd CpN1 is not ready")
            }
        }
    }

    /**
     * Implemented by the caller: onSuccess and onError come from loading, onClose from the shown
     * ad, and onNotReady from showFullScreenAd.
     */
    interface Callback {
        fun onSuccess()
        fun onError()
        fun onClose()
        fun onNotReady()
    }
}
