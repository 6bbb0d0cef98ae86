package ad.common

import ad.interstitial.SimpleAdTwoLoader
import app.ui.util.AdUtils

/**
 * Load results are only logged under the host's cached tag.
 */
class SimpleAdTwoLoadCallback(private val host: SplashHost) : SimpleAdTwoLoader.LoadListener {

    override fun onError() {
        AdUtils.logTwoPairsAndError(host.cachedTag, "tag", " loadSimpleAdOne onError", "message", host.cachedTag, " loadSimpleAdOne onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.cachedTag, "tag", " GMFeedSimpleAdTwoUtils onSuccess", "message", host.cachedTag, " GMFeedSimpleAdTwoUtils onSuccess")
    }
}
