/*
 * Centered popup listing twelve WKFortuneDesInfoBean items titled "1" to "12" in a RecyclerView.
 * onCreate builds them and forwards a tapped item's title to listener. When ads are on, onShow
 * loads an ad through AdController with an AdRenderCallback bound to this popup, and
 * contentLayout, found in onCreate, is exposed for that ad.
 */
package com.weather.know.widget

import ad.common.AdConfig
import ad.interstitial.AdController
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.weather.ui.ads.callback.IndexedValueCallback
import app.widget.anim.AdRenderCallback
import com.lxj.xpopup.core.CenterPopupView
import com.weather.know.R
import com.weather.know.adapter.FortuneConstellationAdapter
import com.weather.know.bean.WKFortuneDesInfoBean

/**
 * Centered popup with the twelve signs ("1".."12"); a tap hands the sign's title to listener. A
 * feed ad shows in contentLayout below them.
 */
class FortuneConstellationPopup(context: Context) : CenterPopupView(context) {

    interface OnConstellationSelectedListener {
        fun onConstellationSelected(constellation: String?)
    }

    /**
     * Read at tap time, so it may be set after onCreate; while it is null a tap is dropped.
     */
    var listener: OnConstellationSelectedListener? = null
    var contentLayout: FrameLayout? = null

    override fun getImplLayoutId(): Int = R.layout.popup_fortune_constellation

    override fun onCreate() {
        contentLayout = findViewById(R.id.content_layout)
        val signs = (1..12).map { WKFortuneDesInfoBean().also { bean -> bean.title = it.toString() } }
        val adapter = FortuneConstellationAdapter(context, R.layout.item_fortune_constellation, signs)
        adapter.setOnItemClickListener(IndexedValueCallback<WKFortuneDesInfoBean> { _, bean ->
            listener?.onConstellationSelected(bean.title)
        })
        findViewById<RecyclerView>(R.id.rv_constellation).adapter = adapter
    }

    override fun onShow() {
        if (AdConfig.adEnabled) {
            // Needs the popup to be built with an Activity context; any other Context throws
            // ClassCastException.
            val activity = context as Activity
            // AdController keeps one shared listener, so this replaces any listener set by the
            // weather pages.
            AdController.listener = AdRenderCallback(this, activity)
            AdController.context = activity
            AdController.loadAd()
        }
    }
}
