package com.weather.know.view.fragment

import com.weather.know.R
import com.weather.know.base.BaseFragment

/**
 * 运势页（首页第四页）。
 */
class WKFortuneFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_fortune

    override fun initView() {
    }
}
