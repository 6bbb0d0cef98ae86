/*
 * Shows a centered popup that reads a password and reports it through PasswordInputListener.
 * onCreate wires the two buttons. Cancel dismisses the popup first and then calls
 * listener.cancel(). Confirm only passes the typed text on, so the popup stays open after confirm
 * unless something else dismisses it. Any event that arrives while listener is null is dropped.
 */
package com.weather.know.view.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weather.know.R

class InputPasswordDialogPopup(context: Context) : CenterPopupView(context) {

    interface PasswordInputListener {
        fun onPasswordEntered(password: String)
        fun cancel()
    }

    var listener: PasswordInputListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dia_input
    }

    override fun onCreate() {
        val cancelButton = findViewById<TextView>(R.id.btn_cancel)
        val confirmButton = findViewById<TextView>(R.id.btn_confirm)
        val inputEtPassword = findViewById<EditText>(R.id.input_et_password)

        cancelButton.setOnClickListener {
            onCancelClicked(it)
        }

        confirmButton.setOnClickListener {
            onConfirmClicked(inputEtPassword, it)
        }

    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun onCancelClicked(it: View) {
        dismiss()
        listener?.cancel()
    }


    private fun onConfirmClicked(inputEtPassword: EditText, it: View) {
        // The text is trimmed, so "  abc " is reported as "abc", and input made only of spaces is
        // reported as an empty string.
        val password =
            inputEtPassword.text.toString().trim()
        listener?.onPasswordEntered(password)
    }

}
