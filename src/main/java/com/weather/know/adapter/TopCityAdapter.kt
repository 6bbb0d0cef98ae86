/*
 * Shows a list of city names as rows and passes the tapped name to onChecked.
 */
package com.weather.know.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weather.know.R

class TopCityAdapter(val cities: List<String>, val onChecked: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as ViewHolder
        // The click lambda captures the string bound here, so the callback receives this row's
        // city name.
        var city = cities[position]
        myViewHolder.cityText.setText(city)
        holder.itemView.setOnClickListener {
            onChecked.invoke(city)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the parent's context and attachToRoot false gives the row its parent's
        // layout params, and RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_item_top_city, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * itemView is the same view as the rootView passed to the constructor.
         */
        val cityText = itemView.findViewById<TextView>(R.id.tv_city_name)
    }
}
