/*
 * When the feed ad finishes loading, this listener shows the city page's feed container and
 * renders AdManager's shared feed ad into it. AdUtils.clearAndLogAdState runs before rendering and
 * can cancel it, and a FeedAdRenderListener receives the render result. Load failures are ignored.
 */
package app.view.callback

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.ui.util.AdUtils
import ad.interstitial.AdManager
import ad.reward.preload.FeedAdRenderListener
import com.weather.know.R
import com.weather.know.view.activity.WKCityManagerActivity

/**
 * 城市管理页：Feed 广告加载监听回调。
 */
class CityFeedAdListener(
    val cityActivity: WKCityManagerActivity
) : AdManager.AdLoadListener {

    override fun onSuccess() {
        // If the activity has no feed container view, the nullable cast yields null and the
        // callback does nothing.
        if ((cityActivity.findCachedViewById(R.id.feed_container_city) as FrameLayout?) == null) return
        (cityActivity.findCachedViewById(R.id.feed_container_city) as FrameLayout).visibility = View.VISIBLE
        val mFeedContainerCity = cityActivity.findCachedViewById(R.id.feed_container_city) as FrameLayout
        val feedAd = AdManager.feedAd
        if (feedAd == null) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
        } else {
            // The counter goes up before the check below, so it also counts attempts that are
            // cancelled there.
            AdManager.renderCount++
            if (!AdUtils.clearAndLogAdState(
                    mFeedContainerCity,
                    feedAd,
                    "button text ",
                    "TTMediationSDK",
                    "isReady = ",
                    "TTMediationSDK",
                    "isExpress = ",
                    "TTMediationSDK"
                )
            ) {
                // A false result leaves the container visible but sets no render listener and
                // never calls render().
                return
            }
            // The listener is attached before render() so that it receives the result of this
            // render.
            feedAd.setExpressRenderListener(
                FeedAdRenderListener(
                    feedAd,
                    cityActivity,
                    mFeedContainerCity
                )
            )
            feedAd.render()
        }
    }

    override fun onError() {
        // 加载失败时不做处理
    }
}
