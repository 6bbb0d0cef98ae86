/*
 * Sends the activity's task to the background after the ad closes or when no ad is ready, but only
 * while moveToBackOnExit is set.
 */
package app.ad.listeners

import ad.interstitial.FullScreenAdUtils
import com.weather.know.view.WKMainActivity

/**
 * 退回后台的回调
 */
class MoveToBackCallback(private val activity: WKMainActivity) : FullScreenAdUtils.FullScreenCallback {
    override fun onSuccess() {
    }

    override fun onAdNotReady() {// 退出后台
        if (activity.moveToBackOnExit) {
            activity.moveTaskToBack(true)
        }
    }

    override fun onAdClosed() {
        // 退出后台
        if (activity.moveToBackOnExit) {
            activity.moveTaskToBack(true)
        }
    }

    override fun onError() {
    }
}
