/*
 * A feed ad load listener tied to one AdHost. Neither outcome starts a reload or shows anything,
 * so a failed load is not retried from here.
 */
package ad.common

import ad.interstitial.FeedAdManager
import app.ui.util.AdUtils

/**
 * Load results are only logged under the host's tag.
 */
class FeedSimpleAdOneCallback(private val host: AdHost) : FeedAdManager.FeedAdLoadListener {
    override fun onError() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", " loadSimpleAdOne onError", "message", host.tag, " loadSimpleAdOne onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.tag, "tag", " GMFeedSimpleAdOneUtils onSuccess", "message", host.tag, " GMFeedSimpleAdOneUtils onSuccess")
    }
}
