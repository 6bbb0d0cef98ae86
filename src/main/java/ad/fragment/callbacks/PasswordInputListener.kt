/*
 * Handles the password dialog's result for WKMyFragment. A non-empty password closes the
 * fragment's popup and goes to AdEventReporter.submitPassword, while an empty one leaves the popup
 * open and shows a prompt toast.
 */
package ad.fragment.callbacks

import ad.common.AdEventReporter
import android.text.TextUtils
import app.util.ToastUtil
import com.weather.know.view.dialog.InputPasswordDialogPopup
import com.weather.know.view.fragment.WKMyFragment

// Submits the entered password, or asks for one when it is empty.
class PasswordInputListener(
    private val fragment: WKMyFragment
) : InputPasswordDialogPopup.PasswordInputListener {

    override fun onPasswordEntered(password: String) {
        // TextUtils.isEmpty rejects only a zero-length string, so a password made only of spaces
        // is still submitted.
        if (!TextUtils.isEmpty(password)) {
            fragment.passwordPopup?.dismiss()
            AdEventReporter.submitPassword(password)
        } else {
            ToastUtil.show("请输入密码")
        }
    }

    override fun cancel() {}
}
