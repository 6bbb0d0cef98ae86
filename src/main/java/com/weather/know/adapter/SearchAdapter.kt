/*
 * Lists city search results as "city-parent" when the two names differ, and colours the first
 * occurrence of the search text inside the city name. Tapping a row passes its CityBean to
 * onCityChecked.
 */
package com.weather.know.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weather.know.R
import com.weather.know.bean.CityBean

class SearchAdapter(
    val context: Context,
    val cities: List<CityBean>,
    val searchText: String,
    val onCityChecked: (CityBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as ViewHolder
        var cityName = cities[position].cityName
        var parentCityName = cities[position].parentCity
        if (!TextUtils.isEmpty(cityName)) {
            // For example, cityName "Alpha" with parentCity "Beta" shows "Alpha-Beta"; equal names
            // show just "Alpha".
            if (cityName != parentCityName) {
                myViewHolder.cityText.text = "$cityName-$parentCityName"
            } else {
                myViewHolder.cityText.text = cityName
            }
            // On a match, the label is replaced by the city name alone, which drops any parent
            // suffix. For example, cityName "Northfield" with searchText "field" gives start 5, so
            // the span covers 5 to 10. An empty searchText matches at 0 with a zero-length span.
            if (cityName.contains(searchText)) {
                val start = cityName.indexOf(searchText)
                val spannableString = SpannableString(cityName)
                spannableString.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.color_26)), start, start + searchText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                myViewHolder.cityText.text = spannableString
            }
        }
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener {
            onCityChecked.invoke(cities[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.app_item_searching, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        var cityText: TextView = rootView.findViewById(R.id.tvCity)
    }

}
