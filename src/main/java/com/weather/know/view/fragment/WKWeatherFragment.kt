package com.weather.know.view.fragment

import com.weather.know.R
import com.weather.know.base.BaseFragment

/**
 * 天气页（首页第一页）。
 */
class WKWeatherFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_weather

    override fun initView() {
    }
}
