package com.weather.know

import ad.common.EventTimestamps
import ad.common.OaidFetchTask
import android.app.Application
import android.content.Context
import app.util.CommonUtils
import app.weather.ui.AppLifecycleTracker
import kotlin.concurrent.thread

class App : Application() {
    val TAG = "App"

    /**
     * Started activities, counted by AppLifecycleTracker.
     */
    var activeCount = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        EventTimestamps.prefs = getSharedPreferences("event_timestamps", Context.MODE_PRIVATE)
        registerActivityLifecycleCallbacks(AppLifecycleTracker(this))
        CommonUtils.initTtAds(this)
        CommonUtils.initUmeng(this)
        // the device ids and the install report (initType 1); HMS ids are not read on the main thread
        thread(block = OaidFetchTask(this, 1))
    }

    companion object {
        var instance: App? = null

        /**
         * True while the app is in the foreground; isStarted is set once it stayed in the
         * background long enough to show the splash again on return (AppLifecycleTracker).
         */
        var isFront = false
        var isStarted = false

        @JvmStatic
        fun getContext(): Context = instance!!
    }
}
