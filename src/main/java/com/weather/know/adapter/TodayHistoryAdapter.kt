/*
 * Binds history entries as a year label and a title, cutting each date down to its text up to and
 * including the first "年". With showExtra, the row at position 2 shows an ad container and, if ads
 * are enabled, loads a feed ad into it; other rows hide it.
 */
package com.weather.know.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.weather.ui.ads.FeedAdShowCallbackAlt
import ad.common.AdConfig
import ad.interstitial.AdController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weather.know.R
import com.weather.know.bean.WKTodayHistoryBean

class TodayHistoryAdapter(layoutResId: Int, list: List<WKTodayHistoryBean.ResultDTO>?, val activity: Activity, var showExtra: Boolean = false) :
    BaseQuickAdapter<WKTodayHistoryBean.ResultDTO?, BaseViewHolder>(layoutResId, list as MutableList<WKTodayHistoryBean.ResultDTO?>?) {
    override fun convert(holder: BaseViewHolder, bean: WKTodayHistoryBean.ResultDTO?) {
        // "X年Y月" splits into "X" and "Y月", so the row shows "X年". A date without "年" stays whole,
        // and a null bean or date gives null text.
        val split = bean?.date?.split("年")
        if (split != null && split.size > 1) {

            holder.getView<TextView>(R.id.tv_date).text = split[0] + "年"
        } else {

            holder.getView<TextView>(R.id.tv_date).text = bean?.date
        }

        if (showExtra) {
            val ad = holder.getView<FrameLayout>(R.id.ad)
            if (holder.position == 2) {
                ad.visibility = View.VISIBLE
                if (AdConfig.adEnabled) {
                    // AdController is configured through shared fields, so listener and context
                    // must be set before loadAd.
                    AdController.listener = FeedAdShowCallbackAlt(ad, activity)
                    AdController.context = activity
                    AdController.loadAd()
                }

            } else {
                ad.visibility = View.GONE
            }
        }
        holder.getView<TextView>(R.id.tv_title).text = bean?.title

    }


}
