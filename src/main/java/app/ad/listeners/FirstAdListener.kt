/*
 * Callback for the first full-screen interstitial on the main activity. Closing the ad, or finding
 * it not ready, opens the reward dialog when AppPrefs reports the first-normal flag. Success logs
 * and shows the ad, and errors only log.
 */
package app.ad.listeners

import app.ui.util.AdUtils
import ad.common.AppPrefs
import ad.interstitial.InterstitialFullAdHelper
import com.weather.know.view.WKMainActivity

class FirstAdListener(val activity: WKMainActivity) : InterstitialFullAdHelper.Callback {
    override fun onClose() {
        val firstNormalShow = AppPrefs.getIsFirstNormal()
        if (firstNormalShow) {
            WKMainActivity.showRewardDialog(activity)
        }
    }

    /**
     * Not ready follows the same rule as onClose.
     */
    override fun onNotReady() {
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
        // The ad is displayed from this callback after it reports that it has loaded.
        InterstitialFullAdHelper.showFullScreenAd(activity)
    }
}
