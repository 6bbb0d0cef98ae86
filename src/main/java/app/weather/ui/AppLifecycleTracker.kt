/*
 * Counts started activities to tell when the app as a whole moves between foreground and
 * background. Each onActivityStarted raises app.activeCount and each onActivityStopped lowers it,
 * so a change from 0 to 1 marks entering the foreground and a change from 1 to 0 marks leaving it.
 * Leaving clears App.isFront and AdConfig.inForeground, then schedules checkStartupDelay, which
 * sets App.isStarted only if the app is still in the background. The next return with isStarted
 * set clears it and, when ads are enabled, opens WKSplashActivity.
 */
package app.weather.ui

import ad.common.AdConfig
import com.weather.know.App
import com.weather.know.view.activity.WKSplashActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

/**
 * 应用生命周期监听
 */
class AppLifecycleTracker(private val app: App) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.e(app.TAG, "onActivityCreated: ")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.e(app.TAG, "onActivityDestroyed: ")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e(app.TAG, "onActivityPaused: ")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e(app.TAG, "onActivityResumed: ")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.e(app.TAG, "onActivitySaveInstanceState:")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e(app.TAG, "onActivityStarted: ")
        // 应用处于前台
        app.activeCount++
        if (app.activeCount == 1) {
            // The isFront check keeps the foreground work to once per foreground period.
            if (!App.isFront) {
                Log.e(app.TAG, "进入前台------------- startRet")
                App.isFront = true
                Log.e(
                    app.TAG,
                    "AppConst.isFront:" + AdConfig.inForeground + ",isStarted:" + App.isStarted + ",AppConst.currentIsFunctionGuide:" + AdConfig.debug_mode
                )
                // A return within the four-second delay finds isStarted still false, so the splash
                // screen appears only after a longer stay in the background.
                if (!AdConfig.inForeground && App.isStarted) {
                    // Cleared before launching, so one background stay leads to at most one splash
                    // screen.
                    App.isStarted = false
                    //显示开屏页
                    if (AdConfig.adEnabled) {
                        val intent = Intent(app, WKSplashActivity::class.java)
                        intent.putExtra("position", 1)
                        // NEW_TASK is required because the launch uses the Application context,
                        // not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        app.startActivity(intent)
                        Log.e(app.TAG, "跳转开屏页")
                    }
                }
                // Set only after the check above, so that check reads the value left by the
                // previous background transition.
                AdConfig.inForeground = true
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e(app.TAG, "onActivityStopped: ")
        app.activeCount--
        // 切入后台
        if (app.activeCount == 0 && AdConfig.autoRefresh && AdConfig.isFirstLaunch) {
            Log.e(app.TAG, "切入后台------------- startRet")
        }
        // Requiring isFront ensures the background handling runs once per transition.
        if (app.activeCount == 0 && App.isFront) {
            Log.e(app.TAG, "切入后台------------- startRet")
            AdConfig.inForeground = false
            App.isFront = false
            Log.e(app.TAG, "isBackground:" + App.isFront + ",isStarted:" + App.isStarted)
            // Handler() uses the looper of the calling thread, which is the main thread for
            // lifecycle callbacks; the check runs 4000 ms later.
            Handler().postDelayed({ checkStartupDelay(app) }, 4000)
        }
    }

    companion object {
        @JvmStatic
        fun checkStartupDelay(app: App) {
            if (!App.isFront) {
                App.isStarted = true
                Log.e(app.TAG, "3秒一到 isStarted:" + App.isStarted)
            }
        }
    }
}
