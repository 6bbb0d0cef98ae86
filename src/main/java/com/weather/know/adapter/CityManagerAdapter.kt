/*
 * Lists city entries in a RecyclerView, each row showing the name and a delete icon. Drag progress
 * arrives through ProgressListener: onProgress reorders mData in place and notifies the move, and
 * onFinished hands that same list to dataChangedListener. Delete taps are only forwarded as a
 * position to deleteListener, which must remove the entry itself.
 */
package com.weather.know.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.weather.ui.ads.ProgressListener
import cache.entity.CityEntry
import com.weather.know.R
import java.util.Collections

class CityManagerAdapter(val mData: MutableList<CityEntry>, var dataChangedListener: ((data: MutableList<CityEntry>) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProgressListener {

    //删除条目的监听
    var deleteListener: OnItemDeleteListener? = null

    interface OnItemDeleteListener {
        fun onItemDelete(position: Int)
    }

    /**
     * Moves one entry by adjacent swaps so the rest keep their order: from 1 to 3 swaps (1,2) then
     * (2,3), and from 3 to 1 swaps (3,2) then (2,1). When from equals to, nothing is swapped but
     * the move is still notified.
     */
    override fun onProgress(from: Int, to: Int) {
        if (from < to) {
            for (i in from until to) {
                Collections.swap(mData, i, i + 1)
            }
        } else if (to + 1 <= from) {
            for (i in from downTo to + 1) {
                Collections.swap(mData, i, i - 1)
            }
        }
        notifyItemMoved(from, to)
    }

    override fun onFinished() {
        dataChangedListener?.invoke(mData)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // Both the bind and the click read the holder's current position, so a row that was
        // dragged reports where it sits now.
        val cityEntry = mData[holder.adapterPosition]
        holder.cityView.text = cityEntry.name
        holder.deleteView.setOnClickListener {
            deleteListener?.onItemDelete(holder.adapterPosition)
        }

        holder.itemView.setOnClickListener { }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_city_manager, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var cityView: TextView = view.findViewById(R.id.tvItemCity)
        var deleteView: ImageView = view.findViewById(R.id.tvDelete)
    }
}
