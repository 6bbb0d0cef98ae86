/*
 * Handles an interstitial load for an AdHost: errors and successes are logged with its tag, a
 * success then shows the full-screen ad on its activity, and not-loaded and close events do
 * nothing.
 */
package ad.common

import ad.interstitial.InterstitialAdUtils
import app.ui.util.AdUtils

internal class TabFragmentListener(private val fragment: AdHost) : InterstitialAdUtils.InterstitialListener {
    override fun onError() {
        AdUtils.logTwoPairsAndError(fragment.tag, "tag", "tab cp2 onError", "message", fragment.tag, "tab cp2 onError")
    }

    override fun onNotLoaded() {

    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(fragment.tag, "tag", "tab cp2 onSuccess", "message", fragment.tag, "tab cp2 onSuccess")
        InterstitialAdUtils.showFullScreenAd(fragment.activity)
    }

    override fun onClose() {

    }
}
