/*
 * Covers several location-scanning pieces: LocationHub passing platform fixes to a LocationTracker
 * until RefreshTask removes the subscription, NmeaListener posting sentences to NmeaHub's handler,
 * and the text form and ordering of cell and Wi-Fi snapshots. The hub's listener list, started
 * flag, manager and update listener are wired by hand. That lets the test follow a simulated fix
 * all the way to the tracker without running the hub's own start-up.
 */
package app.location.scan

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.location.provider.LocationHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Test
    fun hubHandsFixesToTheTrackerUntilTheRefreshTaskStopsIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        val hub = LocationHub.Holder.instance
        val tracker = LocationTracker()
        tracker.listener = tracker.FixListener()
        hub.listeners.add(tracker.listener)
        hub.updateListener = hub.UpdateListener()
        hub.locationManager = manager
        hub.started = true
        // Registered on the main looper, so the simulated fix is delivered only when that looper
        // is idled below.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, hub.updateListener, Looper.getMainLooper())

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 }
        shadowOf(manager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fix, tracker.lastLocation)

        // Running the refresh task must remove the tracker, clear started and unregister the hub's
        // listener from the manager.
        RefreshTask(tracker).run()
        assertTrue(hub.listeners.isEmpty())
        assertFalse(hub.started)
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty())
    }

    @Test
    fun nmeaListenerForwardsSentencesToTheHubsHandler() {
        var got: Pair<Int, Any?>? = null
        val hub = NmeaHub()
        hub.handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) { got = msg.what to msg.obj }
        }
        NmeaListener(hub).onNmeaMessage("\$GPGGA,1", 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The expected message has what set to 5 and the sentence as obj.
        assertEquals(5 to "\$GPGGA,1", got)
    }

    @Test
    fun snapshotsPrintAsCsvAndScansSortStrongestFirst() {
        val cell = CellSnapshot().apply { radio = 1; mcc = "460"; mnc = "00"; lac = 4113; timestamp = 5; rssi = -70 }
        // toString joins radio, mcc, mnc, lac, timestamp and rssi with commas, in that order.
        assertEquals("1,460,00,4113,5,-70", cell.toString())
        val scans = listOf(-70, -40, -90).map { ScanResult().apply { level = it } }.toMutableList()
        // WifiScanList orders results by level, strongest signal first.
        assertEquals(listOf(-40, -70, -90), WifiScanList(scans, 0).results.map { it.level })
    }
}
