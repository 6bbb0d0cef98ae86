/*
 * Each forecast row comes from one of two item kinds. A MonthDTO gives its date, weather and a
 * tem2~tem1 range. Any other item is cast to HoursDTO and gives its hour, weather and temperature.
 */
package com.weather.know.adapter

import android.content.Context
import android.widget.TextView
import com.weather.know.R
import com.weather.know.adapter.base.BaseAdapter
import com.weather.know.adapter.base.BaseViewHolder
import com.weather.know.bean.WKWeatherBean

/**
 * The weather page's forecast rows: a day (date, weather, low~high) or an hour (time, weather,
 * temperature).
 */
class ForecastAdapter(context: Context, data: List<Any>) : BaseAdapter(context, R.layout.item_forecast, data) {

    override fun convert(holder: BaseViewHolder, o: Any) {
        val (time, wea, tem) = if (o is WKWeatherBean.MonthDTO) {
            // tem2 comes first: tem2 3 and tem1 12 show "3~12°".
            Triple(o.date, o.wea, "${o.tem2}~${o.tem1}°")
        } else {
            (o as WKWeatherBean.DayDTO.HoursDTO).let { Triple(it.hours, it.wea, "${it.tem}°") }
        }
        holder.getView<TextView>(R.id.tv_row_time).text = time
        holder.getView<TextView>(R.id.tv_row_wea).text = wea
        holder.getView<TextView>(R.id.tv_row_tem).text = tem
    }
}
