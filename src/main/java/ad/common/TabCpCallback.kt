package ad.common

import ad.interstitial.InterstitialAdUtils
import app.ui.util.AdUtils

/**
 * Errors and successes are logged under the host's tag; not-loaded and close are
 * ignored.
 */
class TabCpCallback(private val host: AdHost) : InterstitialAdUtils.InterstitialListener {
    override fun onNotLoaded() {
    }

    override fun onClose() {
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "tab cp onError", "message", host.tag, "tab cp onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "tab cp onSuccess", "message", host.tag, "tab cp onSuccess")
    }
}
