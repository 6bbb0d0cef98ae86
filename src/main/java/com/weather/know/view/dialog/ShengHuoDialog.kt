package com.weather.know.view.dialog

import ad.common.AdHost
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weather.know.R

/**
 * context must be an Activity (the main screen or the forty-day screen): onCreate casts it to host
 * the dialog's feed ad.
 */
class ShengHuoDialog(
    context: Context,
    val tvName: String,
    val tvTitle: String,
    val iconRes: Int,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_shenghuo

    override fun onCreate() {
        val icon = findViewById<ImageView>(R.id.iv_icon)
        val adContainer = findViewById<FrameLayout>(R.id.feed_container)
        val activity = context as Activity
        // The "MainActivity" ad host fills feed_container on every onCreate call, before the texts
        // are set.
        val adHost = AdHost(
            "MainActivity",
            activity
        )
        adHost.loadInto(
            adContainer
        )


        icon.setImageResource(iconRes)

        findViewById<TextView>(R.id.tv_name).text = tvName
        findViewById<TextView>(R.id.tv_title).text = tvTitle
        // bt_know only calls dismiss; this dialog reports no result to any caller.
        findViewById<TextView>(R.id.bt_know).setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }


}
