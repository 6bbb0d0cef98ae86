/*
 * Shows a short toast through the application context.
 */
package app.util

import android.widget.Toast
import com.weather.know.App

object ToastUtil {
    @JvmStatic
    fun show(message: String) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show()
    }
}
