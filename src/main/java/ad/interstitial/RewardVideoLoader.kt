package ad.interstitial

import ad.common.AdEventReporter
import ad.common.AdConfig

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * Suppressed because activity is a static field.
 */
@SuppressLint("StaticFieldLeak")
object RewardVideoLoader {

    @JvmField var rewardVideoAd    : TTRewardVideoAd? = null
    @JvmField var isLoading        : Boolean          = false
    @JvmField var showCount        : Int              = 0
    @JvmField var retryCount       : Int              = 0
    @JvmField var rewardCodeId     : String           = ""
    @JvmField var rewardUserId     : String           = ""
    @JvmField var rewardExtra      : String           = ""
    @JvmField var activity         : Activity?        = null
    @JvmField var rewardListener   : RewardVideoCallback? = null

    /**
     * As RewardVideoLoadListener and RewardAdInteractionFallback call it: onLoadError when the load fails,
     * onLoaded once the video is loaded, onClose when it closes, onPlayError when it fails
     * to play, onReward on the reward.
     */
    interface RewardVideoCallback {
        fun onLoadError()
        fun onPlayError()
        fun onReward()
        fun onLoaded()
        fun onClose()
    }

    @JvmStatic
    fun preloadRewardVideo(scenarioId: String) {
        // When adEnabled is false, nothing is loaded or reported.
        if (!AdConfig.adEnabled) return
        Log.e("TTMediationSDK", "激励预加载！")
        // Cleared at the start of every preload, whatever its earlier value.
        isLoading = false
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_CODE_ID")
            .setUserID("rewardTestId")
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setRewardAmount(2000)
                    .setRewardName("rewardname")
                    .setBidNotify(true)
                    .setScenarioId(scenarioId)
                    .build()
            )
            .build()

        // Reads the stored activity, so it should be set first. Each call passes a new RewardVideoLoadListener
        // as the load callback, not rewardListener.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, RewardVideoLoadListener())
        // Reported right after the request is sent, before the load result is known.
        AdEventReporter.report(2,
            "GroMore", "", "YOUR_REWARD_CODE_ID", "jilivoid", "", "iapp")
    }
}
