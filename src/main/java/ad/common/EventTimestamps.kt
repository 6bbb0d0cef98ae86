/*
 * Counts stored event timestamps from the last 12 hours, read as a JSON array from shared
 * preferences.
 */
package ad.common

import android.content.SharedPreferences
import org.json.JSONArray

object EventTimestamps {
    /**
     * Must be assigned before either method runs.
     */
    lateinit var prefs: SharedPreferences

    fun recentEventCount(): Int {
        val time = System.currentTimeMillis()
        return getRecentEvents(time).length()
    }

    fun getRecentEvents(time: Long): JSONArray {
        // The stored array is only read, never pruned or written back.
        val oldArray = JSONArray(prefs.getString("event_timestamps", "[]") ?: "[]")
        val newArray = JSONArray()
        for (i in 0 until oldArray.length()) {
            // A non-numeric entry reads as 0 and so falls out of the window.
            val t = oldArray.optLong(i)
            if (time - t <= 12 * 60 * 60 * 1000) newArray.put(t)
        }
        return newArray
    }
}
