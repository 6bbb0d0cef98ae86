/*
 * Robolectric checks of three custom widgets: the measured size of Effect1View, where
 * SunCloudDrawable places its two layers and how it uses a canvas, and the arcs AirConditionView
 * draws. Canvas subclasses record translate offsets or drawArc sweeps instead of drawing.
 */
package com.weather.know.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.View.MeasureSpec
import app.widget.anim.SunCloudDrawable
import com.weather.know.specialeffects.deprecate.Effect1View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun effect1ViewIsAsTallAsItIsWide() {
        val view = Effect1View(context)
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        // The height spec of 200 is ignored, and the view's height follows its width of 400.
        assertEquals(400 to 400, view.measuredWidth to view.measuredHeight)
    }

    @Test
    fun sunCloudDrawablePlacesSunAndCloudByItsWidth() {
        val sun = ColorDrawable()
        val cloud = ColorDrawable()
        SunCloudDrawable(sun, cloud).setBounds(0, 0, 100, 100)
        // For 100×100 bounds the sun sits at (-40, -40, 40, 40) and the cloud at (-40, 0, 60, 60).
        assertEquals(Rect(-40, -40, 40, 40), sun.bounds)
        assertEquals(Rect(-40, 0, 60, 60), cloud.bounds)

        // drawn on a host's canvas, it leaves the canvas where it was
        var moved = 0f
        val canvas = object : Canvas() {
            override fun translate(dx: Float, dy: Float) { moved += dx + dy; super.translate(dx, dy) }
        }
        SunCloudDrawable(sun, cloud).apply { setBounds(0, 0, 100, 100) }.draw(canvas)
        // The offsets passed to translate add up to zero over one draw.
        assertEquals(0f, moved)
    }

    @Test
    fun airQualityArcFollowsTheIndex() {
        val sweeps = mutableListOf<Float>()
        val canvas = object : Canvas() {
            override fun drawArc(oval: RectF, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) { sweeps += sweep }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {}
        }
        AirConditionView(context).apply { setAirQuality(150, "轻度") }.draw(canvas)
        // A 270° track, then 81° for index 150, which is 0.3 of 270.
        assertEquals(listOf(270f, 81f), sweeps)
    }
}
