/*
 * An activity that only runs the base onCreate; it sets no content view and holds no state.
 */
package com.weather.know.sqlite

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SQLiteTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
