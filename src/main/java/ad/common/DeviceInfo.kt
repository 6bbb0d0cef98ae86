/*
 * Provides device identification helpers: a one-time start of the ad event reporter and two ways
 * of reading a MAC address. The reporter start is skipped when a stored id already exists or the
 * flag is already set. One reader asks the Wi-Fi service for the connection's address. The other
 * scans network interfaces for the one named wlan0 and formats its hardware bytes.
 */
package ad.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.Log
import com.weather.know.App
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object DeviceInfo {
    @JvmField
    var lastOaid: String = ""

    @JvmField
    var initialized: Boolean = false

    @JvmStatic
    fun tryInit(initType: Int) {
        if (!AppPrefs.getDjId().isNullOrEmpty())
            return
        if (initialized)
            return
        // The flag is set only after init returns, so a throwing init leaves it false and a later
        // call tries again.
        AdEventReporter.init(App.instance, initType)
        initialized = true
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getWifiMacAddress(context: Context): String? {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var info: WifiInfo? = null
        try {
            info = manager.connectionInfo
        } catch (e: Exception) {
        }
        // A missing service result or a failed query both end here with null.
        if (info == null) return null
        var macAddress = info.macAddress
        // Empty or null addresses are returned as they are; only non-empty ones are uppercased.
        if (!TextUtils.isEmpty(macAddress)) macAddress = macAddress.uppercase(Locale.ENGLISH)
        return macAddress
    }

    @JvmStatic
    fun getWlanMacAddress(): String? {
        try {
            val list = Collections.list(NetworkInterface.getNetworkInterfaces())
            Log.d("Utils", "all:${list.size}")
            for (current in list) {
                // Only the first interface named wlan0 is used, because the loop returns on it.
                if (!current.name.equals("wlan0", ignoreCase = true)) continue
                val macBytes = current.hardwareAddress ?: return null
                Log.d("Utils", "macBytes:${macBytes.size},${current.name}")
                val res1 = StringBuilder()
                for (b in macBytes) {
                    res1.append(String.format("%02X:", b))
                }
                // Drops the trailing colon, so six bytes give "AA:BB:CC:DD:EE:FF", 17 characters.
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
