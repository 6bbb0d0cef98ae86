/*
 * Binds each list item to one of twelve mipmap icons chosen by the bean's title, and shows a
 * background view only for the selected bean.
 */
package com.weather.know.adapter

import android.content.Context
import android.view.View
import com.weather.know.R
import com.weather.know.adapter.base.BaseAdapter
import com.weather.know.adapter.base.BaseViewHolder
import com.weather.know.bean.WKFortuneDesInfoBean

class FortuneConstellationAdapter(context: Context, layout: Int, data: List<Any>) : BaseAdapter(context, layout, data) {

    override fun convert(holder: BaseViewHolder, o: Any) {

        // Every element of data must be a WKFortuneDesInfoBean, or this cast throws
        // ClassCastException.
        val bean = o as WKFortuneDesInfoBean
        val title: String = bean.title

        // Titles "1" through "12" each pick one icon; for example, title "7" selects ic_tiancheng.
        // Any other title, such as "" or "13", matches no branch, so i stays -1 and that value is
        // what reaches setImageResource.
        var i = -1
        when (title) {
            "1" -> {
                i = R.mipmap.ic_baiyang
            }
            "2" -> {
                i = R.mipmap.ic_jinniu
            }
            "3" -> {
                i = R.mipmap.ic_shuangzi
            }
            "4" -> {
                i = R.mipmap.ic_juxie
            }
            "5" -> {
                i = R.mipmap.ic_shizi
            }
            "6" -> {
                i = R.mipmap.ic_chunv
            }
            "7" -> {
                i = R.mipmap.ic_tiancheng
            }
            "8" -> {
                i = R.mipmap.ic_tianxie
            }
            "9" -> {
                i = R.mipmap.ic_sheshou
            }
            "10" -> {
                i = R.mipmap.ic_mojie
            }
            "11" -> {
                i = R.mipmap.ic_shuiping
            }
            "12" -> {
                i = R.mipmap.ic_shuangyu
            }
        }
        holder.setImageResource(R.id.iv_constellation, i)
        // Both branches set visibility, so a recycled row never keeps the previous item's
        // highlight.
        if (bean.isSelected) {
            holder.getView<View>(R.id.view_bg).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.view_bg).visibility = View.GONE
        }
    }


}
