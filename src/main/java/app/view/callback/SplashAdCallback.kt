/*
 * Drives the splash screen from splash ad events. Showing the ad sets the activity's flags,
 * attaches the ad view, and appends the current time to a JSON list of timestamps in
 * EventTimestamps preferences, dropping entries older than 12 hours. Failure and close both check
 * EventTimestamps.recentEventCount(): below 4 they reload the splash ad, otherwise they clear the
 * activity's handler and go to the main screen.
 */
package app.view.callback

import ad.common.EventTimestamps
import ad.interstitial.SplashAdHelper
import ad.interstitial.SplashAdListener
import android.os.Handler
import android.util.Log
import android.view.View
import app.ui.util.AdUtils
import com.weather.know.view.activity.WKSplashActivity
import org.json.JSONArray

class SplashAdCallback(private val activity: WKSplashActivity) : SplashAdHelper.SplashListener {
    override fun onSplashShow() {
        // Logs the flags before they are overwritten below.
        Log.d(activity.logTag, AdUtils.newBuilderWith("SplashOneActivity 展示开屏 kpLoadIsSuccess2:").append(activity.splashAdLoaded).append(",kpIsShow:").append(activity.splashAdShown).toString())
        activity.splashAdShown = true
        activity.splashAdLoaded = true
        val splashLayout = activity.binding.splashAdContainer
        splashLayout.visibility = View.VISIBLE
        SplashAdHelper.timeout++
        SplashAdHelper.splashAd?.let {
            it.setSplashAdListener(SplashAdListener(it))
            Log.i("TTMediationSDK", "onAdTimeOver")
            splashLayout.removeAllViews()
            try {
                // After the container is cleared, the view is attached 100 ms later on the current
                // thread's looper; any exception from posting is swallowed.
                Handler().postDelayed({ SplashAdHelper.attachSplashView(it, splashLayout) }, 100)
            } catch (_: Exception) {
            }
        }
        val now = System.currentTimeMillis()
        val prefs = EventTimestamps.prefs
        val stored = prefs.getString("event_timestamps", "[]")?:"[]"
        val old = JSONArray(stored)
        val kept = JSONArray()
        for (i in 0 until old.length()) {
            // Example: an entry 13 hours old gives a gap of 46,800,000 ms, which is above
            // 43,200,000, so it is dropped. An entry that cannot be read as a number becomes 0 and
            // is dropped too.
            val ts = old.optLong(i, 0)
            // keep only timestamps from the last 12 hours
            if (now - ts <= 43200000L) kept.put(ts)
        }
        kept.put(now)
        prefs.edit().putString("event_timestamps", kept.toString()).apply()
    }

    override fun onSplashFail() {
        Log.d(activity.logTag, "SplashOneActivity load 报错了 ")
        activity.splashAdLoaded = false
        if (EventTimestamps.recentEventCount() < 4) {
            activity.reloadSplashAd()
        } else {
            Log.d(activity.logTag, "SplashTwoActivity load 开屏结束 ")
            activity.adHandler?.let {
                Log.d(activity.logTag, "SplashTwoActivity adHandler 销毁动作 ")
                it.removeCallbacksAndMessages(null)
            }
            activity.goToMain()
        }
    }

    override fun onClose() {
        // Unlike failure, close marks the ad as shown before deciding whether to reload or leave.
        activity.splashAdLoaded = false
        activity.splashAdShown = true
        if (EventTimestamps.recentEventCount() < 4) {
            activity.reloadSplashAd()
        } else {
            Log.d(activity.logTag, "SplashTwoActivity load 开屏结束 ")
            activity.adHandler?.let {
                Log.d(activity.logTag, "SplashTwoActivity adHandler 销毁动作 ")
                it.removeCallbacksAndMessages(null)
            }
            activity.goToMain()
        }
    }

}
