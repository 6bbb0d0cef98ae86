/*
 * Maps the exit popup's three buttons onto the main activity's back handling. Cancel asks the
 * activity to move to the back, while exit and ok clear that flag.
 */
package app.ad.listeners

import com.weather.know.view.WKMainActivity
import com.weather.know.view.dialog.RTExitDialogPopup

class ExitDialogListener(val activity: WKMainActivity) : RTExitDialogPopup.ExitDialogListener {
    override fun onExit() {
        // The flag is set before handleBackPress so that the call sees the chosen value.
        activity.moveToBackOnExit = false
        activity.handleBackPress()
    }

    override fun cancel() {
        activity.moveToBackOnExit = true
        activity.handleBackPress()
    }

    override fun ok() {
        activity.moveToBackOnExit = false
        activity.handleBackPress()
    }

}
