/*
 * Loads and shows one full-screen video ad through the mediation SDK, keeping all state in a
 * singleton object. initPreloading builds the ad slot from activity and requests a load, handing
 * the result to FullScreenAdLoadListener. showInterstitialFullAd then reads fullScreenVideoAd,
 * attaches an interaction listener and shows the ad. Show and click events go to AdEventReporter
 * with the network name, slot id and eCPM captured when the ad shows, and outcomes reach the
 * caller through mListener. Set activity and mListener before calling either method.
 */
package ad.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import ad.common.AdEventReporter
import ad.common.AdConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

@SuppressLint("StaticFieldLeak")
object FullScreenAdUtils {
    /**
     * Passed to createAdNative in initPreloading and held in a static object field, which is what
     * the lint suppression above covers.
     */
    var activity: Activity? = null
    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before showInterstitialFullAd runs.
     */
    lateinit var mListener: FullScreenCallback
    var showPending = false
    /**
     * Incremented on every show call, even when no ad is loaded or ready; clickedShowCount holds
     * its value at the last reported click.
     */
    var showCount = 0
    var clickedShowCount = 0
    /**
     * These three are filled from the mediation eCPM info in onAdShow and reused by the click
     * report; when that info is null they keep whatever they held before.
     */
    var showSdkName = ""
    var showSlotId = ""
    var showEcpm = ""


    fun getListener(): FullScreenCallback {
        return mListener
    }

    fun initPreloading() {
        Log.i("TTMediationSDK", "GMCPTwoAdUtils initPreloading cp1")
        showPending = false
        // When ads are off nothing is loaded or reported, yet showPending has already been
        // cleared.
        if (!AdConfig.adEnabled) return
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        val gmAdSlot = MediationAdSlot.Builder()
            .setMuted(false)
            .setVolume(0.7f)
            .setUseSurfaceView(true)
            .setBidNotify(true)// 是否上报竞价结果
            .setScenarioId("scenarioid")
            .setSplashShakeButton(true)
            .setSplashPreLoad(true)
            .setRewardName("rewardname") //奖励的名称
            .setRewardAmount(500)  //奖励的数量
            .setAllowShowCloseBtn(true) //是否允许关闭广告
            .build()
        // The same code id is repeated as a literal in each AdEventReporter call in this file.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId("103244485") //广告位id
            .setOrientation(TTAdConstant.VERTICAL)
            .setUserID("user123") //用户id
            .setMediationAdSlot(gmAdSlot) //此处传入的是gmAdSlot定义的广告位参数，
            .build()
        // The result goes to FullScreenAdLoadListener rather than being returned here, so
        // fullScreenVideoAd may still be null right after this call.
        mTTAdNative.loadFullScreenVideoAd(adSlot, FullScreenAdLoadListener())
        // Event type 2 is reported for the load request itself, before any result is known, so the
        // network name, slot id and eCPM are empty.
        AdEventReporter.report(
            2,
            "GroMore",
            "",
            "103244485",
            "chaping",
            "",
            "iapp"
        )
    }

    fun showInterstitialFullAd(activity: Activity?) {
        // A missing ad only notifies the caller; execution continues, so showCount is still
        // incremented below.
        if (fullScreenVideoAd == null) {
            getListener().onAdNotReady()
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
        }
        showCount++
        val videoAd = fullScreenVideoAd
        if (videoAd != null) {
            // 加载成功，拿到广告对象
            if (videoAd.getMediationManager().isReady()) {
                // The listener is attached before showFullScreenVideoAd so that onAdShow can
                // record the eCPM data for this show.
                videoAd.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        val mediationManager: MediationBaseManager? =
                            videoAd.getMediationManager()
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            Log.i(
                                "TTMediationSDK",
                                "GMCPTwoAdUtils onAdShow CPN1  ecpm:" + mediationManager.getShowEcpm()
                                    .getEcpm() + "  sdkName:" + mediationManager.getShowEcpm()
                                    .getSdkName() + "   slotId:" + mediationManager.getShowEcpm()
                                    .getSlotId()
                            )
                            showSdkName = mediationManager.getShowEcpm().getSdkName()
                            showSlotId = mediationManager.getShowEcpm().getSlotId()
                            showEcpm = mediationManager.getShowEcpm().getEcpm()
                        }
                        AdEventReporter.report(
                            0,
                            showSdkName,
                            showSlotId,
                            "103244485",
                            "chaping",
                            showEcpm,
                            "iapp"
                        )
                        Log.e("TTMediationSDK", "GMCPTwoAdUtils showInterstitialFullAd  CpN1  onAdShow")
                    }

                    override fun onAdVideoBarClick() {
                        Log.e("TTMediationSDK", "GMCPTwoAdUtils InterstitialFullActivity CpN1 onAdVideoBarClick")
                        // report a click only once per show
                        if (clickedShowCount != showCount) {
                            AdEventReporter.report(
                                1,
                                showSdkName,
                                showSlotId,
                                "103244485",
                                "chaping",
                                showEcpm,
                                "iapp"
                            )
                            clickedShowCount = showCount
                        }
                    }

                    override fun onAdClose() {
                        // Close is the only interaction passed back to the caller; completion and
                        // skip are only logged.
                        mListener.onAdClosed()
                        Log.e("TTMediationSDK", "GMCPTwoAdUtils InterstitialFullActivity CpN1 onAdClose")
                    }


                    override fun onVideoComplete() {
                        Log.e("TTMediationSDK", "GMCPTwoAdUtils InterstitialFullActivity CpN1 onVideoComplete")
                    }

                    override fun onSkippedVideo() {
                        Log.e("TTMediationSDK", "GMCPTwoAdUtils InterstitialFullActivity CpN1 onSkippedVideo")
                    }
                })
                videoAd.showFullScreenVideoAd(activity)
            } else {
                mListener.onAdNotReady()
                Log.i("TTMediationSDK", "GMCPTwoAdUtils showInterstitialFullAd CpN1 is not ready")
            }
        }
    }

    /**
     * Of these four methods, this file calls only onAdNotReady and onAdClosed.
     */
    interface FullScreenCallback {
        fun onAdNotReady()
        fun onAdClosed()
        fun onError()
        fun onSuccess()
    }
}
