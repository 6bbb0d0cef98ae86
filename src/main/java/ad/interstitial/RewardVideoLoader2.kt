package ad.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import ad.common.AdEventReporter
import ad.common.AdConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * This object keeps an Activity in a static field, so the lint warning is suppressed. The
 * reference stays until it is reassigned.
 */
@SuppressLint("StaticFieldLeak")
object RewardVideoLoader2 {
    @JvmField var activity : Activity? = null

    @JvmField var rewardVideoAd: TTRewardVideoAd? = null //加载的激励视频广告对象
    @JvmField var rewardLoading = false  //是否正在加载激励视频广告
    @JvmField var rewardListener: RewardVideoCallback? = null

    @JvmField var appId = ""
    @JvmField var slotId = ""
    @JvmField var codeId = ""

    @JvmField var timeout = 0
    @JvmField var loadCount = 0
    @JvmField var showCount = 0

    /**
     * As RewardVideoAdListener and RewardAdInteractionHandler call it: onLoadError when the load
     * fails, onLoaded once the video is loaded, onClose when it closes,
     * onPlayError when it fails to play, onReward on the reward.
     */
    public interface RewardVideoCallback {
        fun onLoadError()
        fun onClose()
        fun onLoaded()
        fun onPlayError()
        fun onReward()
    }

    /**
     * Does nothing when AdConfig.adEnabled is false: no request, no event report and no
     * callback. When enabled, the event is reported right after the asynchronous load is issued,
     * before any load result is known.
     */
    fun preloadRewardVideo(scenarioId: String) {
        if(AdConfig.adEnabled){
            Log.e("TTMediationSDK","激励预加载！")
            // Cleared at the start of every preload; this method never sets it to true.
            rewardLoading = false
            //step1:创建TTAdNative对象,用于调用广告请求接口
            val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
            //step4:创建广告请求参数AdSlot,具体参数含义参考文档
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_REWARD_CODE_ID") //广告位id
                .setUserID("rewardTestId")
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setRewardAmount(2000)
                        .setRewardName("rewardname")
                        .setBidNotify(true)
                        .setScenarioId(scenarioId)
                        .build()
                )
                .build()
            //step5:请求广告，调用激励视频广告异步请求接口
            adNativeLoader.loadRewardVideoAd(adSlot, RewardVideoAdListener())

            //广告事件上报
            AdEventReporter.report(2,"GroMore","","YOUR_REWARD_CODE_ID","jilivoid","","iapp")
        }
    }
}
