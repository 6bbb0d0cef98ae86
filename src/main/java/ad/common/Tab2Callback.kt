/*
 * A full-screen ad callback that logs errors and successes under the host's tag. A successful load
 * at once asks FullScreenAdUtils to show the interstitial on the host's activity. Not-ready and
 * closed events are ignored.
 */
package ad.common

import ad.interstitial.FullScreenAdUtils
import app.ui.util.AdUtils

class Tab2Callback(private val host: AdHost) : FullScreenAdUtils.FullScreenCallback {
    override fun onAdNotReady() {
    }

    override fun onAdClosed() {
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "tab cp2 onError", "message", host.tag, "tab cp2 onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", "tab cp2 onSuccess", "message", host.tag, "tab cp2 onSuccess")
        FullScreenAdUtils.showInterstitialFullAd(host.activity)
    }
}
