/*
 * Runs the personal centre screen. Taps on the app icon go to PasswordTapCounter, which gets a
 * password listener and the popupView property. A feed ad and a preloaded full-screen ad are set
 * up through shared ad state. onDestroy cancels the tap counter.
 */
package com.weather.know.view.activity

import ad.interstitial.FeedAdManager
import ad.interstitial.FullScreenAdUtils
import android.view.View
import app.view.callback.PasswordInputListener
import app.view.callback.PersonalAdCallback
import app.view.callback.PersonalCenterAdCallback
import com.lxj.xpopup.core.BasePopupView
import com.weather.know.R
import com.weather.know.base.BaseActivity
import com.weather.know.view.dialog.PasswordTapCounter

/**
 * 个人中心：六击图标输入密码，信息流广告与插屏广告。
 */
class WKPersonalCenterActivity : BaseActivity() {

    var popupView: BasePopupView? = null
    /**
     * Passes the popupView property itself rather than its value, so the counter can read and
     * replace the current popup.
     */
    private val passwordTaps = PasswordTapCounter(PasswordInputListener(this), ::popupView)

    override fun getLayoutId(): Int = R.layout.activity_personal_center

    override fun initView() {
        findViewById<View>(R.id.iv_app_icon).setOnClickListener(passwordTaps)

        FeedAdManager.listener = PersonalAdCallback(this)
        FeedAdManager.context = this
        FeedAdManager.loadAd()

        // Full-screen ad state is shared, so the activity and listener are set before
        // initPreloading.
        FullScreenAdUtils.activity = this
        FullScreenAdUtils.mListener = PersonalCenterAdCallback(this)
        FullScreenAdUtils.initPreloading()
    }

    override fun onDestroy() {
        super.onDestroy()
        passwordTaps.cancel()
    }
}
