package app.view.callback

import ad.interstitial.FullScreenAdUtils
import com.weather.know.view.activity.WKPersonalCenterActivity

class PersonalCenterAdCallback(private val activity: WKPersonalCenterActivity) : FullScreenAdUtils.FullScreenCallback {
    override fun onSuccess() {
        // Shows the ad only after loading succeeds; errors, not-ready and close are ignored.
        FullScreenAdUtils.showInterstitialFullAd(activity)
    }

    override fun onError() {}

    override fun onAdNotReady() {}

    override fun onAdClosed() {}

}
