/*
 * Binds personal-center rows, each showing the bean's icon and a name given as a string resource
 * ID. The row whose name text equals R.string.down_up gets a selected ic_working indicator that
 * ToggleSelectListener toggles on click; every other row shows ic_right.
 */
package com.weather.know.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.weather.ui.ads.ToggleSelectListener
import com.weather.know.R
import com.weather.know.adapter.base.BaseAdapter
import com.weather.know.adapter.base.BaseViewHolder
import com.weather.know.bean.WKPersonalCenterBean

class PersonalCenterAdapter(context: Context, layout: Int, data: List<Any>) : BaseAdapter(context, layout, data) {

    override fun convert(holder: BaseViewHolder, o: Any) {
        val bean = o as WKPersonalCenterBean

        holder.setImageResource(R.id.iv_icon, bean.icon)
        val name = bean.name
        val view = holder.getView<TextView>(R.id.tv_name)
        view.setText(name)

        val iv_more = holder.getView<ImageView>(R.id.iv_more)
        // This compares the resolved strings, not the IDs, so any resource whose text equals
        // down_up also matches.
        if (context.getString(bean.name) == context.getString(R.string.down_up)) {
            holder.setImageResource(R.id.iv_more, bean.icon)
            iv_more.setImageResource(R.drawable.ic_working)
            iv_more.isSelected = true
            iv_more.setOnClickListener (ToggleSelectListener(iv_more))
        } else {
            iv_more.setImageResource(R.mipmap.ic_right)
        }
    }


}
