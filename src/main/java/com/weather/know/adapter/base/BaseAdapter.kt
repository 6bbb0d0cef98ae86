package com.weather.know.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.weather.ui.ads.callback.IndexedValueCallback

/**
 * A list of one item layout: convert fills each row; a tap on a row reports its position and item to the
 * item-click listener.
 */
abstract class BaseAdapter(val context: Context, private val layout: Int, val data: List<Any>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private var listener: IndexedValueCallback<Any>? = null

    abstract fun convert(holder: BaseViewHolder, o: Any)

    @Suppress("UNCHECKED_CAST")
    fun setOnItemClickListener(listener: IndexedValueCallback<*>) {
        this.listener = listener as IndexedValueCallback<Any>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, data[position])
        holder.itemView.setOnClickListener { listener?.onResult(holder.adapterPosition, data[holder.adapterPosition]) }
    }
}
