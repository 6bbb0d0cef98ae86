/*
 * Draws a sun drawable that turns about a point near the view's top right while its opacity
 * pulses. Each constructor calls startAnimation, which loads the drawable and starts one
 * AnimatorSet. The set plays an endless 15-second rotation from 0 to 360 degrees together with a
 * 5-second alpha swing from 10 to 255 and back. Update callbacks store the current values in
 * fields that onDraw reads. Detaching cancels the set and reattaching starts it again.
 */
package com.weather.know.specialeffects.deprecate

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.weather.know.R

class Effect1View : View {
    lateinit var mSunDrawable: Drawable
    private var rotation: Float = 0.toFloat()
    private var alpha: Int = 0
    private var sunSize: Int = 0
    private val center = PointF()
    var animatorSet: AnimatorSet? = null

    constructor(context: Context) : super(context) {
        startAnimation()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        startAnimation()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        startAnimation()
    }


    private fun startAnimation() {
        mSunDrawable = resources.getDrawable(R.mipmap.sun_icon)
        // The null check stops a second call from building another set, but the drawable is still
        // reloaded on every call.
        if (animatorSet == null) {
            val rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 15000
                addUpdateListener {
                    rotation = it.animatedValue as Float
                    invalidate()
                }
            }
            val alphaAnimator = ValueAnimator.ofInt(10, 255).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 5000
                // Only the rotation listener calls invalidate(), so alpha changes reach the screen
                // on the redraws that the rotation triggers.
                addUpdateListener { alpha = it.animatedValue as Int }
            }
            animatorSet = AnimatorSet().apply { playTogether(rotationAnimator, alphaAnimator) }
            animatorSet?.interpolator = LinearInterpolator()
            animatorSet?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached again after a detach: the animation cancelled there starts over.
        if (animatorSet?.isStarted == false) animatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(center.x, center.y)
        canvas.rotate(rotation)
        // mutate() keeps this alpha change on this view's drawable instead of on state shared with
        // other drawables loaded from the same resource.
        mSunDrawable.mutate().alpha = alpha
        mSunDrawable.setBounds(-sunSize, -sunSize, sunSize, sunSize)
        mSunDrawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With width 800 the center becomes (700, 150) and sunSize becomes 700, so the bounds run
        // from -700 to 700 around that center.
        center.set((measuredWidth * 7 / 8f), (measuredWidth * 3 / 16f))
        sunSize = measuredWidth * 7 / 8
        // The view always ends up as tall as it is wide, whatever height the parent allowed.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

}
