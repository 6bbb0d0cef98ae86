/*
 * A lazily created singleton that writes database messages to Logcat at debug level under the
 * sqlite tag.
 */
package app.sqlite

import android.util.Log

class SqliteLogger {
    companion object{
        @JvmStatic
        val instance: SqliteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SqliteLogger() }
    }

    val TAG = "sqlite"
    fun log(message: String) {
        Log.d(TAG, message);
    }
}
