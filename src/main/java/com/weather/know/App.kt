package com.weather.know

import android.app.Application
import android.content.Context

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        var instance: App? = null

        @JvmStatic
        fun getContext(): Context = instance!!
    }
}
