/*
 * Handles the user-permission dialog's OK button by saving a flag that it was clicked, showing a
 * loading dialog, and handing that dialog to the fragment's lzyadsUtils, whose callback opens
 * WKAddCityActivity.
 */
package ad.fragment.callbacks

import ad.common.PreferenceStore
import app.ad.dialog.LoadingDialog
import com.weather.know.view.activity.WKAddCityActivity
import com.weather.know.view.dialog.UserPermissionDialog
import com.weather.know.view.fragment.WKWeatherItemFragment

// Remembers the click, then opens the add-city page through lzyadsUtils.
class PermissionDialogListener(
    private val fragment: WKWeatherItemFragment
) : UserPermissionDialog.PermissionListener {

    override fun ok() {
        // The flag is written first, so it is kept even if the add-city page is never opened.
        PreferenceStore.getInstance().putBoolean("userpermission_dialog_click", true)
        val loadingDialog = LoadingDialog(fragment.requireActivity(), "观看广告可解锁权益")
        loadingDialog.show()
        fragment.lzyadsUtils.showAfterDialog(loadingDialog) {
            // requireActivity is called again when the callback runs, and it throws if the
            // fragment is detached by then.
            WKAddCityActivity.startActivity(fragment.requireActivity(), true)
        }
    }
}
