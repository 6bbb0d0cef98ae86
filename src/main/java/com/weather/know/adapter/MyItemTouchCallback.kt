/*
 * Drives drag-to-reorder for a RecyclerView: items move only vertically, dragging starts on long
 * press once it is enabled, and each move is reported to the adapter as a from/to position pair.
 * When a drag starts, the item is scaled, tilted and lifted, and the device vibrates briefly. When
 * the drag ends, clearView undoes that styling and tells the adapter it finished. The attached
 * adapter must implement ProgressListener, because onMove and clearView cast to it.
 */
package com.weather.know.adapter

import android.app.Service
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.weather.ui.ads.ProgressListener
import com.weather.know.R

class MyItemTouchCallback(var context: Context) : ItemTouchHelper.Callback() {

    /**
     * Off by default, so a long press does nothing until setLongPressDragEnabled(true) is called.
     */
    private var longPressDragEnabled = false

    fun setLongPressDragEnabled(longPressDragEnabled: Boolean) {
        this.longPressDragEnabled = longPressDragEnabled
    }

    /**
     * Also acts as a marker: clearView restores only views whose rotation equals this value, and
     * only onSelectedChanged sets it.
     */
    private val dragRotation = -6f

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // only restore items that were styled for dragging
        if (viewHolder.itemView.rotation == dragRotation) {
            viewHolder.itemView.elevation = 0f
            viewHolder.itemView.rotation = 0f
            viewHolder.itemView.scaleX=1f
            viewHolder.itemView.scaleY=1f
            viewHolder.itemView.background=viewHolder.itemView.context.resources.getDrawable(R.drawable.bg_drag)
            (recyclerView.adapter as ProgressListener).onFinished()
        }


    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The swipe flags are 0, so swiping never happens and onSwiped can stay empty.
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0)
    }

    override fun isLongPressDragEnabled() = longPressDragEnabled

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder)
            :Boolean {
        (recyclerView.adapter as ProgressListener).onProgress(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move was accepted, so the drag continues from
        // the target position.
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        //长按选中Item的时候开始调用
        //长按拖拽,选中的时候实现震动反馈
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (viewHolder != null && viewHolder!!.itemView != null) {
                viewHolder!!.itemView.scaleX=1.05f
                viewHolder!!.itemView.scaleY=1.05f

                viewHolder!!.itemView.rotation=dragRotation
                viewHolder!!.itemView.background=viewHolder!!.itemView.context.resources.getDrawable(R.drawable.bg_drag)
            }
            viewHolder?.itemView?.elevation = 100f
            val vibrator = context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
            //震动的毫秒值
            val duration = 70L
            // VibrationEffect exists only from API 26, so older devices use vibrate(long).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(duration)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
