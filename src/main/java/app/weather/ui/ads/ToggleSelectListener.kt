/*
 * Flips the selected state of the given ImageView on each click, whichever view was clicked.
 */
package app.weather.ui.ads

import android.view.View
import android.widget.ImageView

/**
 * 切换按钮选择监听
 */
class ToggleSelectListener(private val toggleView: ImageView) : View.OnClickListener {
    override fun onClick(v: View) {
        toggleView.isSelected = !toggleView.isSelected
    }
}
