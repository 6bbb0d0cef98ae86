package ad.interstitial

import ad.common.AdEventReporter
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Listens to one show of a RewardVideoLoader video: reports the show and its first click, and
 * passes close, a failed play and the reward on to rewardListener.
 */
open class RewardAdInteractionFallback(private val ad: TTRewardVideoAd) : TTRewardVideoAd.RewardAdInteractionListener {
    private var clicked = false
    private var sdkName = ""
    private var slotId = ""
    private var ecpm = ""

    override fun onAdShow() {
        val info = ad.mediationManager?.showEcpm
        if (info != null) {
            sdkName = info.sdkName
            slotId = info.slotId
            ecpm = info.ecpm
        }
        AdEventReporter.report(0, sdkName, slotId, "YOUR_REWARD_CODE_ID", "jilivoid", ecpm, "iapp")
    }

    override fun onAdVideoBarClick() {
        if (!clicked) {
            AdEventReporter.report(1, sdkName, slotId, "YOUR_REWARD_CODE_ID", "jilivoid", ecpm, "iapp")
            clicked = true
        }
    }

    override fun onAdClose() {
        RewardVideoLoader.rewardListener?.onClose()
    }

    override fun onVideoComplete() {}

    override fun onVideoError() {
        RewardVideoLoader.rewardListener?.onPlayError()
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        RewardVideoLoader.rewardListener?.onReward()
    }

    override fun onSkippedVideo() {}
}
