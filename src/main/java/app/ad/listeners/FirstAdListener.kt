package app.ad.listeners

import app.ui.util.AdUtils
import ad.common.AppPrefs
import ad.interstitial.CpUnlimitAdCallback
import com.weather.know.view.WKMainActivity

/**
 * Load callback for the first interstitial; a dialog opens only while AppPrefs reports the first
 * normal show.
 */
class FirstAdListener(val activity: WKMainActivity) : CpUnlimitAdCallback.AdLoadCallback {
    override fun onReadyToShow() {
        val firstNormalShow = AppPrefs.getIsFirstNormal()
        if (firstNormalShow) {
            WKMainActivity.showRewardDialog(activity)
        }
    }

    /**
     * Retry follows the same rule as onReadyToShow.
     */
    override fun onRetryShow() {
        val firstNormalShow = AppPrefs.getIsFirstNormal()
        if (firstNormalShow) {
            WKMainActivity.showRewardDialog(activity)
        }
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError("TAG", "tag", "first one cp onError", "message", "TAG", "first one cp onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError("TAG", "tag", "first one cp onSuccess", "message", "TAG", "first one cp onSuccess")
        // On success the full-screen interstitial is shown straight away on this activity.
        CpUnlimitAdCallback.showInterstitialFullAd(activity)
    }
}
