/*
 * Fills each row's title and description text views directly from a WKFortuneDesInfoBean.
 */
package com.weather.know.adapter

import android.content.Context
import android.widget.TextView
import com.weather.know.R
import com.weather.know.adapter.base.BaseAdapter
import com.weather.know.adapter.base.BaseViewHolder
import com.weather.know.bean.WKFortuneDesInfoBean

class FortuneInfoShowAdapter(context: Context, layout: Int, data: List<Any>) : BaseAdapter(context, layout, data) {

    override fun convert(holder: BaseViewHolder, o: Any) {

        // Each element of data must be a WKFortuneDesInfoBean, or the cast throws.
        val bean = o as WKFortuneDesInfoBean
        val title: String = bean.title
        holder.getView<TextView>(R.id.tv_title).text = title
        val des: String = bean.des
        holder.getView<TextView>(R.id.tv_des).text = des
    }


}
