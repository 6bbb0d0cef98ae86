/*
 * Logs full-screen ad errors and successes for an AdHost under its tag; ad-not-ready and ad-closed
 * events are ignored, and nothing is shown from here.
 */
package ad.common

import ad.interstitial.FullScreenAdUtils
import app.ui.util.AdUtils

internal class TabHostListener(private val fragment: AdHost) : FullScreenAdUtils.FullScreenCallback {
    override fun onAdNotReady() {
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(fragment.tag, "tag", "tab cp onError", "message", fragment.tag, "tab cp onError")
    }

    override fun onAdClosed() {
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(fragment.tag, "tag", "tab cp onSuccess", "message", fragment.tag, "tab cp onSuccess")

    }
}
