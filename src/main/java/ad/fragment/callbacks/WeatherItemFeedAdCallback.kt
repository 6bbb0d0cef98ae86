/*
 * Shows the AdManager feed ad in the weather item fragment's fourth feed container once an ad load
 * reports success. The container must be present. It becomes visible and renderCount is raised.
 * Then AdUtils.clearAndLogAdState decides whether a FeedAdRenderListener is attached and render()
 * is called.
 */
package ad.fragment.callbacks

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.util.AdUtils
import ad.interstitial.AdManager
import ad.reward.preload.FeedAdRenderListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.weather.know.R
import com.weather.know.view.fragment.WKWeatherItemFragment

/**
 * WKWeatherItemFragment 信息流广告加载回调
 */
class WeatherItemFeedAdCallback(
    private val fragment: WKWeatherItemFragment,
    private val activity: FragmentActivity
) : AdManager.AdLoadListener {

    override fun onSuccess() {
        val container = fragment.findCachedViewById(R.id.feed_container_four) as FrameLayout?
        if (container != null) {
            container.visibility = View.VISIBLE
            val ad: TTFeedAd? = AdManager.feedAd
            if (ad == null) {
                Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            } else {
                // renderCount rises as soon as an ad exists, even if the state check below
                // prevents rendering.
                AdManager.renderCount++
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
