package com.weather.know.view.activity

import android.app.Activity
import android.content.Intent
import com.weather.know.R
import com.weather.know.base.BaseActivity

/**
 * 节日列表页（日历页“更多”进入）。
 */
class WKFestivalsActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_festivals

    override fun initView() {
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, WKFestivalsActivity::class.java))
        }
    }
}
