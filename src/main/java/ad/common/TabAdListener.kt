/*
 * Listens to InterstitialFullAdHelper. On success it logs and shows the full-screen ad in the
 * host's activity straight away. Errors are only logged, and not-ready and close events are
 * ignored.
 */
package ad.common

import ad.interstitial.InterstitialFullAdHelper
import app.ui.util.AdUtils

/**
 * Tab 插全屏广告回调实现，加载成功后立即展示。
 */
class TabAdListener(private val host: AdHost) : InterstitialFullAdHelper.Callback {
    override fun onSuccess() {
        val tag = host.tag
        AdUtils.logTwoPairsAndError(tag, "tag", "tab cp2 onSuccess", "message", tag, "tab cp2 onSuccess")
        InterstitialFullAdHelper.showFullScreenAd(host.activity)
    }

    override fun onNotReady() {
    }

    override fun onError() {
        val tag = host.tag
        AdUtils.logTwoPairsAndError(tag, "tag", "tab cp2 onError", "message", tag, "tab cp2 onError")
    }

    override fun onClose() {
    }
}
