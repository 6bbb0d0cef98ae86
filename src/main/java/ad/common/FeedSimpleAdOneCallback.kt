package ad.common

import ad.interstitial.FeedAdOneLoader
import app.ui.util.AdUtils

/**
 * Load results are only logged under the host's cached tag.
 */
class FeedSimpleAdOneCallback(private val host: SplashHost) : FeedAdOneLoader.LoadListener {
    override fun onError() {
        AdUtils.logTwoPairsAndError(host.cachedTag, "tag", " loadSimpleAdOne onError", "message", host.cachedTag, " loadSimpleAdOne onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.cachedTag, "tag", " GMFeedSimpleAdOneUtils onSuccess", "message", host.cachedTag, " GMFeedSimpleAdOneUtils onSuccess")
    }
}
