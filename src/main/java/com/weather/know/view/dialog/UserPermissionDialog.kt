/*
 * Shows a centered popup whose feed ad is loaded into feed_container_lock by an AdHost keyed
 * "MainActivity". bt_know is debounced through the shared ClickDebounce.lastClickTime and reports
 * acceptance through listener.ok() before it dismisses. The close icon only dismisses.
 */
package com.weather.know.view.dialog

import ad.common.AdHost
import app.ad.core.common.ClickDebounce
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weather.know.R
import com.weather.know.view.WKMainActivity

/**
 * context must be a WKMainActivity, because onCreate casts it.
 */
class UserPermissionDialog(context: Context) : CenterPopupView(context) {

    interface PermissionListener {
        fun ok()
    }

    /**
     * If this is null, an accepted bt_know click still dismisses the popup but reports nothing.
     */
    var listener: PermissionListener? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_user_permission

    override fun onCreate() {
        val btnConfirm = findViewById<TextView>(R.id.bt_know)
        val btnClose = findViewById<ImageView>(R.id.iv_permission_close)
        val adContainer = findViewById<FrameLayout>(R.id.feed_container_lock)
        val activity = context as WKMainActivity
        val adHost = AdHost(
            "MainActivity",
            activity
        )
        adHost.loadInto(
            adContainer
        )

        btnConfirm.setOnClickListener {
            onConfirmClicked(it)
        }

        btnClose.setOnClickListener {
            onCloseClicked(it)
        }
    }

    /**
     * Close calls dismiss without listener.ok(), so only bt_know reports acceptance.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // Ignore clicks that follow the previous one within 400 ms
        val currentTimeMillis = System.currentTimeMillis()
        // If the last click was at 1000 ms, a click at 1300 ms gives a gap of 300, which is 400 or
        // less, so it is ignored. A click at 1500 ms gives a gap of 500, so it goes through.
        val isRapidClick = currentTimeMillis - ClickDebounce.lastClickTime <= 400
        // The time is stored even when the click is ignored. A run of taps 300 ms apart keeps
        // moving the window forward, so none of them after the first goes through.
        ClickDebounce.lastClickTime = currentTimeMillis
        if (!isRapidClick) {
            // The listener runs before dismiss.
            listener?.ok()
            dismiss()
        }
    }

}
