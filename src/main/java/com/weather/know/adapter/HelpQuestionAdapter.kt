/*
 * Renders help questions as rows whose background and text colour switch between a highlighted
 * style and a plain style, based on each bean's isSelected flag.
 */
package com.weather.know.adapter

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weather.know.R
import com.weather.know.adapter.base.BaseAdapter
import com.weather.know.adapter.base.BaseViewHolder
import com.weather.know.bean.WKHelpQuestionBean

class HelpQuestionAdapter(context: Context, layout: Int, data: List<Any>) : BaseAdapter(context, layout, data) {

    override fun convert(holder: BaseViewHolder, o: Any) {

        val bean = o as WKHelpQuestionBean
        val viewBg = holder.getView<ConstraintLayout>(R.id.cl_item)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // Both branches set the background and the colour, so a reused row always matches its
        // current bean: selected gives selected_shape with white text, and unselected gives
        // item_help_bg with color_99.
        if (bean.isSelected) {
            viewBg.setBackgroundResource(R.drawable.selected_shape)
            tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            viewBg.setBackgroundResource(R.drawable.item_help_bg)
            tvName.setTextColor(ContextCompat.getColor(context, R.color.color_99))

        }
        tvName.text = bean.name
    }


}
