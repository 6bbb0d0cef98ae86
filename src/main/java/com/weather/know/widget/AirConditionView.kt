/*
 * Draws a gray 270° track starting at 135°, then over it a colored arc whose sweep grows with the
 * index capped at 500, with the index and level written in the middle; setAirQuality stores both
 * and invalidates.
 */
package com.weather.know.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 空气质量环：按指数（0-500）画出弧长，中间写指数和等级。
 */
class AirConditionView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var aqi = 0
    private var level = ""
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 36f }

    fun setAirQuality(aqi: Int, level: String?) {
        this.aqi = aqi
        this.level = level ?: ""
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by the stroke width so the 12-wide stroke stays inside the view.
        val r = RectF(12f, 12f, width - 12f, height - 12f)
        ring.color = Color.LTGRAY
        canvas.drawArc(r, 135f, 270f, false, ring)
        // Green up to 100, orange up to 200, red above.
        ring.color = if (aqi <= 100) Color.rgb(76, 175, 80) else if (aqi <= 200) Color.rgb(255, 152, 0) else Color.RED
        // For example aqi 150 sweeps 270 * 150 / 500 = 81°; below 0 nothing is drawn, above 500
        // the whole track is covered.
        canvas.drawArc(r, 135f, 270f * aqi.coerceIn(0, 500) / 500, false, ring)
        canvas.drawText(aqi.toString(), width / 2f, height / 2f, text)
        canvas.drawText(level, width / 2f, height / 2f + text.textSize, text)
    }
}
