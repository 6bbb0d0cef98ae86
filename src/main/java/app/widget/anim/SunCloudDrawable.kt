/*
 * Draws a sun that spins around its centre, with a still cloud drawn on top of it. Bounds changes
 * size both inner drawables around an origin at the sun's centre. Draw moves the canvas to that
 * origin and rotates only the sun. While started, a coroutine on the main thread adds 4 degrees
 * about every 20 ms and invalidates the drawable. Stop cancels the loop.
 */
package app.widget.anim

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SunCloudDrawable(
    private val sunDrawable: Drawable,
    private val cloudDrawable: Drawable
) : Drawable(), Animatable {
    /**
     * Degrees, kept between 0 and 360 by the animation loop.
     */
    private var rotation = 0.0f
    /**
     * Non-null exactly while an animation loop has been started and not stopped.
     */
    private var animationScope: CoroutineScope? = null
    private var sunSize = 0
    /**
     * Translucent because the sun and cloud do not cover the whole bounds.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun draw(canvas: Canvas) {
        // Moves the origin to the sun centre, which both drawables' bounds are relative to, and
        // back at the end, so the host's canvas is left as it came.
        canvas.translate(sunSize.toFloat(), sunSize.toFloat())
        // Saving and restoring the canvas limits the rotation to the sun, so the cloud is drawn
        // unrotated.
        canvas.save()
        canvas.rotate(rotation)
        sunDrawable.draw(canvas)
        canvas.restore()
        cloudDrawable.draw(canvas)
        canvas.translate(-sunSize.toFloat(), -sunSize.toFloat())
    }

    override fun isRunning(): Boolean {
        return animationScope?.isActive ?: false
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // A width of 100 gives a sunSize of 40. The sun then spans -40 to 40, and the cloud spans
        // -40..60 across and 0..60 down. After the translate in draw, both fit inside 0..100.
        sunSize = (bounds.right - bounds.left) * 2 / 5
        sunDrawable.setBounds(-sunSize, -sunSize, sunSize, sunSize)
        cloudDrawable.setBounds(-sunSize, 0, sunSize * 3 / 2, sunSize * 3 / 2)
    }

    override fun start() {
        // Stops a second start from launching a parallel loop.
        if (animationScope == null) {
            animationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main).apply {
                launch {
                    while (isActive) {
                        // Only the wait runs off the main thread, so rotation changes and
                        // invalidation stay on the main thread.
                        withContext(Dispatchers.Default) {
                            delay(20)
                        }
                        rotation += 4
                        // After 360 the angle passes to 364 and wraps to 0, so one full turn takes
                        // about 91 ticks.
                        if (rotation > 360) rotation = 0.0f
                        invalidateSelf()
                    }
                }
            }
        }
    }

    override fun stop() {
        animationScope?.cancel()
        // Clearing the scope lets a later start create a fresh one.
        animationScope = null
    }

}
