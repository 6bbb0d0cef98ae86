package app.view.callback

import ad.interstitial.AdSplashHelper
import com.weather.know.view.activity.WKPersonalCenterActivity

class PersonalCenterAdCallback(private val activity: WKPersonalCenterActivity) : AdSplashHelper.AdCallback {
    override fun onSuccess() {
        // Shows the ad only after loading succeeds; errors, shows and clicks are ignored.
        AdSplashHelper.showAfterLoad(activity)
    }

    override fun onError() {}

    override fun onShow() {}

    override fun onClick() {}

}
