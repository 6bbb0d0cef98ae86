package com.weather.know.view.activity

import android.app.Activity
import android.content.Intent
import com.weather.know.R
import com.weather.know.base.BaseActivity

/**
 * 添加城市页。
 */
class WKAddCityActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_add_city

    override fun initView() {
    }

    companion object {
        fun startActivity(activity: Activity, flag: Boolean) {
            activity.startActivity(Intent(activity, WKAddCityActivity::class.java).putExtra("flag", flag))
        }
    }
}
