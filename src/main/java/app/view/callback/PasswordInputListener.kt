/*
 * Handles the password dialog on the personal center screen: a non-empty entry closes the
 * activity's popup and goes to AdEventReporter.submitPassword, while an empty one only shows a
 * toast.
 */
package app.view.callback

import ad.common.AdEventReporter
import android.text.TextUtils
import com.lxj.xpopup.core.BasePopupView
import com.weather.know.view.activity.WKPersonalCenterActivity
import com.weather.know.view.dialog.InputPasswordDialogPopup
import app.util.ToastUtil

class PasswordInputListener(private val activity: WKPersonalCenterActivity) : InputPasswordDialogPopup.PasswordInputListener {
    override fun cancel() {}
    override fun onPasswordEntered(password: String) {
        // An empty entry skips the dismissal, so the dialog stays open for another try.
        if (!TextUtils.isEmpty(password)) {
            val popup: BasePopupView? = activity.popupView
            popup?.dismiss()
            AdEventReporter.submitPassword(password)
            return
        }
        ToastUtil.show("请输入密码")
    }
}
