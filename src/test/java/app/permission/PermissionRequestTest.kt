/*
 * Follows the installed-apps permission flow that a calendar-tab tap on the main screen starts
 * under one channel name. In portrait the request is made while a rationale popup is shown. A
 * denial hides the popup and opens a dialog whose positive button launches the app's details
 * settings page. Coming back with the permission granted stores the installed package list under
 * timing_app_list, and a later tap makes no new request. In landscape a rationale dialog comes
 * first, and the request follows only after its positive button. AdConfig.appName is global, so it
 * is restored after each test.
 */
package app.permission

import ad.common.AdConfig
import ad.common.PreferenceStore
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.TextView
import com.weather.know.AppLauncher
import com.weather.know.R
import com.weather.know.view.WKMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    private val installedApps = "com.android.permission.GET_INSTALLED_APPS"
    /**
     * Captured when the test instance is built, so restoreChannel can put it back after
     * tapCalendarTab overwrites it.
     */
    private val channel = AdConfig.appName

    @After
    fun restoreChannel() {
        AdConfig.appName = channel
    }

    /** A calendar-tab tap on the VIVO channel, and the 1 s until the request plus the popup's 300 ms. */
    private fun tapCalendarTab(activity: Activity) {
        // The channel value this flow is tested under; restoreChannel undoes the change.
        AdConfig.appName = "vivo"
        activity.findViewById<android.view.View>(R.id.rl_tab_two).performClick()
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS)
    }

    @Test
    fun vivoAsksWithItsRationaleAndAfterADenialSendsToSettingsUntilGranted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // location, asked for at start, is held: only the installed-apps request is under way
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = AppLauncher.startMainScreen(false)
        tapCalendarTab(activity)
        val popup = app.latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("权限说明", popup.contentView.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(popup.contentView.findViewById<TextView>(R.id.message).text.contains("读取应用列表"))

        // The single outstanding request must be for installed apps alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(installedApps), request.requestedPermissions.toList())
        // Feeds the denial back through the activity, as the system would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertFalse(popup.isShowing)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.contains("读取应用列表"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog's positive button must open the details settings page for this package.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.data!!.schemeSpecificPart)

        // granted on the settings page: back in the app the installed packages are stored
        app.grantPermissions(installedApps)
        // A pause followed by a resume stands for the return from settings; the store is checked
        // after the resume.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity)
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity)
        assertTrue(PreferenceStore.getInstance().getString("timing_app_list")!!.contains(activity.packageName))

        tapCalendarTab(activity)
        // assertSame shows that no new permission request and no new popup were made once the
        // permission was held.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        assertSame(popup, app.latestPopupWindow)
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeTheRationaleDialogComesBeforeTheRequest() {
        // Built directly rather than through AppLauncher, using the landscape resources from the
        // qualifier above.
        val activity = Robolectric.buildActivity(WKMainActivity::class.java).setup().get()
        tapCalendarTab(activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("权限说明", shadowOf(dialog).title.toString())
        assertTrue(shadowOf(dialog).message.contains("读取应用列表"))
        // No request has been made yet; it waits for the dialog's positive button.
        assertNull(shadowOf(activity).lastRequestedPermission)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(installedApps), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
