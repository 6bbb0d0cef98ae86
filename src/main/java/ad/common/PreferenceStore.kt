/*
 * Keeps the app's settings in the private "app_prefs" file, reached through one shared instance.
 * Writes use apply, so a following read sees the new value while the save to disk happens in the
 * background.
 */
package ad.common

import android.content.Context
import android.content.SharedPreferences
import com.weather.know.App

/**
 * The app's key-value settings in one SharedPreferences file; AppPrefs reads the same keys.
 */
class PreferenceStore private constructor() {
    /**
     * The file is looked up again on every access, so the store keeps no Context of its own.
     */
    private val preferences: SharedPreferences
        get() = App.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * A missing key reads as "" rather than null.
     */
    fun getString(key: String): String? = preferences.getString(key, "")

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * A missing key reads as 0.
     */
    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    companion object {
        // The single instance is created when the companion object is first used.
        private val store = PreferenceStore()

        @JvmStatic
        fun getInstance(): PreferenceStore = store
    }
}
