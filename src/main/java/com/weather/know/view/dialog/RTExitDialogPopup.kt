package com.weather.know.view.dialog

import ad.common.AdConfig
import ad.interstitial.AdManager
import app.ad.dialog.ExitFeedAdListener
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weather.know.R

class RTExitDialogPopup(context: Context) : CenterPopupView(context) {

    interface ExitDialogListener {
        fun onExit()
        fun cancel()
        fun ok()
    }

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var feed_container_exit_dialog: FrameLayout

    var listener: ExitDialogListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exit_popup
    }

    override fun onCreate() {
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        // The btn_cancel view reports cancel(), not onExit(); onExit() comes only from iv_close.
        val btnExit = findViewById<TextView>(R.id.btn_cancel)
        val btnOk = findViewById<TextView>(R.id.btn_confirm)
        val tvHide = findViewById<TextView>(R.id.tv_hide)
        feed_container_exit_dialog = findViewById<FrameLayout>(R.id.feed_container_exit_dialog)

        ivClose.setOnClickListener {
            onExitClicked(it)
        }

        btnExit.setOnClickListener {
            onCancelClicked(it)
        }

        btnOk.setOnClickListener {
            onOkClicked(it)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        // Loads an ad only when AdConfig.adEnabled is true. listener and context are set on
        // AdManager itself, so this replaces whatever another screen set there.
        if (AdConfig.adEnabled) {
            AdManager.listener = ExitFeedAdListener(this, context)
            AdManager.context = context
            AdManager.load()
        }
    }

    /**
     * Each handler calls dismiss before notifying the listener; a null listener is skipped.
     */
    private fun onExitClicked(it: View) {
        dismiss()
        listener?.onExit()
    }

    private fun onCancelClicked(it: View) {
        dismiss()
        listener?.cancel()
    }

    private fun onOkClicked(it: View) {
        dismiss()
        listener?.ok()
    }

}
