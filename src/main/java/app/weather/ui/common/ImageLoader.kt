/*
 * One shared instance decodes a drawable resource into a bitmap and shows it with its corners
 * rounded by the given radius.
 */
package app.weather.ui.common

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

/**
 * Loads an image into a view with rounded corners (radius in pixels).
 */
class ImageLoader private constructor() {

    fun loadImage(resId: Int, view: ImageView, radius: Float) {
        // The bitmap is decoded again on every call, since nothing here caches it.
        val drawable = RoundedBitmapDrawableFactory.create(view.resources, BitmapFactory.decodeResource(view.resources, resId))
        drawable.cornerRadius = radius
        view.setImageDrawable(drawable)
    }

    companion object {
        private val instance = ImageLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
