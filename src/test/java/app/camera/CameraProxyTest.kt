/*
 * Tests CameraProxy's preview size choice, its one-step zoom and its orientation-driven rotation
 * against Robolectric's shadow camera. The test sets the proxy's camera and parameters fields
 * directly rather than opening the camera through the proxy.
 */
package app.camera

import android.app.Activity
import android.hardware.Camera
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraProxyTest {

    @Test
    fun choosesTheTargetSizeAndZoomsOneStep() {
        val proxy = CameraProxy(Robolectric.buildActivity(Activity::class.java).get())
        val camera = Camera.open()
        val sizes = listOf(camera.Size(1920, 1080), camera.Size(1440, 1080), camera.Size(1280, 960))
        // Of the three sizes, 1440x1080 is expected, so chooseSize picks neither the widest nor
        // the smallest.
        assertEquals(sizes[1], proxy.chooseSize(sizes))

        proxy.camera = camera
        // Zoom support and a max-zoom of 5 are set on the parameters so that handleZoom(true) can
        // raise zoom from 0 to 1.
        proxy.parameters = camera.parameters.apply { set("zoom-supported", "true"); set("max-zoom", 5); zoom = 0 }
        proxy.handleZoom(true)
        assertEquals(1, camera.parameters.zoom)
    }

    @Test
    fun turningTheDeviceKeepsTheCameraRotation() {
        val proxy = CameraProxy(Robolectric.buildActivity(Activity::class.java).get())
        proxy.cameraInfo.orientation = 90
        // A sensor orientation of 90 combined with a device reading of 100 is expected to give a
        // rotation of 180.
        proxy.orientationListener.onOrientationChanged(100)
        assertEquals(180, proxy.rotation)
    }
}
