/*
 * Checks that a BaseFragmentActivity subclass gets a window with no title and exactly one init
 * call during setup, and that AdHelper's activity list holds a registered screen only until the
 * back key finishes it. PlainScreen counts its init calls so the test can see how many times setup
 * ran it.
 */
package app.ad.common.helper

import android.view.KeyEvent
import android.view.Window
import com.weather.know.base.BaseFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen on BaseFragmentActivity, as a caller writes one. */
class PlainScreen : BaseFragmentActivity() {
    /**
     * Incremented by init, so the test can assert that setup called it exactly once.
     */
    var inits = 0

    override fun init() {
        inits++
    }
}

@RunWith(RobolectricTestRunner::class)
class AdHelperTest {

    @Test
    fun aScreenIsRegisteredWhileItLivesAndTheBackKeyFinishesAndUnregistersIt() {
        val controller = Robolectric.buildActivity(PlainScreen::class.java).setup()
        val screen = controller.get()
        assertTrue(screen.window.hasFeature(Window.FEATURE_NO_TITLE))
        assertEquals(1, screen.inits)
        AdHelper.getInstance().register(screen)
        assertEquals(listOf(screen), AdHelper.getInstance().activities.toList())

        // Only a key-down event is sent; the assertions show that this alone finishes the screen
        // and removes it from the list.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(screen.isFinishing)
        assertFalse(screen in AdHelper.getInstance().activities)
        controller.pause().stop().destroy()
        // The list is still empty after destroy, so destroying the screen does not add it back.
        assertTrue(AdHelper.getInstance().activities.isEmpty())
    }
}
