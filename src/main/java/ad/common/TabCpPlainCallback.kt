package ad.common

import ad.interstitial.FullScreenAdUtils
import app.ui.util.AdUtils

/**
 * Results are only logged; a successful load shows nothing, and not-ready and closed are ignored.
 */
class TabCpPlainCallback(private val host: AdHost) : FullScreenAdUtils.FullScreenCallback {
    override fun onAdNotReady() {
    }

    override fun onAdClosed() {
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "tab cp onError", "message", host.tag, "tab cp onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "tab cp onSuccess", "message", host.tag, "tab cp onSuccess")
    }
}
