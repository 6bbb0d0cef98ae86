/*
 * A feed ad load listener tied to one AdHost. It neither retries nor displays anything after a
 * load, whichever way the load ends.
 */
package ad.common

import ad.interstitial.FeedAdManager
import app.ui.util.AdUtils

/**
 * Load results are only logged under the host's tag.
 */
class FeedSimpleAdTwoCallback(private val host: AdHost) : FeedAdManager.FeedAdLoadListener {
    override fun onError() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", " loadSimpleAdOne onError", "message", host.tag, " loadSimpleAdOne onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", " GMFeedSimpleAdTwoUtils onSuccess", "message", host.tag, " GMFeedSimpleAdTwoUtils onSuccess")
    }
}
