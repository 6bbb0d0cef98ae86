/*
 * Shows the FeedAdManager feed ad in the 40-day weather fragment's ad container after a successful
 * load. The container is made visible and the show count is raised. If AdUtils.clearAndLogAdState
 * returns true, a FeedAdRenderListener is attached and render() starts drawing the ad.
 */
package ad.fragment.callbacks

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.util.AdUtils
import ad.interstitial.FeedAdManager
import ad.reward.preload.FeedAdRenderListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.weather.know.view.fragment.WK40DayWeatherFragment

/**
 * WK40DayWeatherFragment 信息流广告加载回调
 */
class FortyDayFeedAdCallback(
    private val fragment: WK40DayWeatherFragment,
    private val activity: FragmentActivity
) : FeedAdManager.FeedAdLoadListener {

    override fun onSuccess() {
        // also runs only when adContainer is non-null, so the success is ignored if there is no
        // container.
        fragment.adContainer?.also { container ->
            container.visibility = View.VISIBLE
            val ad: TTFeedAd? = FeedAdManager.feedAd
            if (ad == null) {
                Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            } else {
                // Counted before the state check, so skipped renders are included.
                FeedAdManager.showCount++
                if (AdUtils.clearAndLogAdState(
                        container, ad, "button text ", "TTMediationSDK", "isReady = ",
                        "TTMediationSDK", "isExpress = ", "TTMediationSDK"
                    )
                ) {
                    ad.setExpressRenderListener(FeedAdRenderListener(ad, activity, container))
                    ad.render()
                }
            }
        }
    }

    override fun onError() {}
}
