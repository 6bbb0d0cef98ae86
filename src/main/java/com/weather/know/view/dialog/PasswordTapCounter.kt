package com.weather.know.view.dialog

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import kotlin.reflect.KMutableProperty0

/**
 * The click listener of an app icon (the My tab's, the personal center's): six taps open an InputPasswordDialogPopup
 * with listener, kept in popup. Cancel it when its screen is destroyed so that onFinish does not run after.
 */
class PasswordTapCounter(
    private val listener: InputPasswordDialogPopup.PasswordInputListener,
    private val popup: KMutableProperty0<BasePopupView?>,
) : CountDownTimer(3000, 1000), View.OnClickListener {
    private var clickCount = 0

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        clickCount = 0
        Log.i("countDownTimerstat", clickCount.toString())
    }

    override fun onClick(v: View) {
        // The first tap starts a fixed 3 s window that resets the count. It is not restarted
        // by later taps, so six taps must land within 3 s of the first one.
        Log.i("countDownTimerstat", (++clickCount).toString())
        if (clickCount == 1) {
            start()
        }
        // The count is reset before the popup check, so taps are used up even when a popup is
        // already open.
        if (clickCount > 5) {
            clickCount = 0
            // Don't stack a second popup while the stored one's isShow() returns true.
            if (popup.get()?.isShow() == true) {
                return
            }
            val passwordPopup = InputPasswordDialogPopup(v.context)
            passwordPopup.listener = listener
            val popupInfo = PopupInfo()
            popupInfo.isDestroyOnDismiss = false
            popupInfo.isDarkTheme = false
            popupInfo.hasShadowBg = false
            popupInfo.hasStatusBarShadow = false
            passwordPopup.popupInfo = popupInfo
            passwordPopup.show()
            popup.set(passwordPopup)
        }
    }
}
