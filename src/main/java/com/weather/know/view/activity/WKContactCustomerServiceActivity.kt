package com.weather.know.view.activity

import com.weather.know.R
import com.weather.know.base.BaseActivity

/**
 * 联系客服页（我的页进入）。
 */
class WKContactCustomerServiceActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_contact_customer_service

    override fun initView() {
    }
}
