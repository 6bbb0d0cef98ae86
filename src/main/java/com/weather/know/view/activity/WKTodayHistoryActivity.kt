package com.weather.know.view.activity

import android.app.Activity
import android.content.Intent
import com.weather.know.R
import com.weather.know.base.BaseActivity

/**
 * 历史上的今天页（日历页“更多”进入）。
 */
class WKTodayHistoryActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_today_history

    override fun initView() {
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, WKTodayHistoryActivity::class.java))
        }
    }
}
