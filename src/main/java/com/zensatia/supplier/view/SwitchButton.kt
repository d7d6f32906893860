package com.zensatia.supplier.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch drawn as a rounded track with a round knob. A tap flips it while it is enabled;
 * setToggleOn/setToggleOff set it from code and isToggleOn reads it.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var toggleOn = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        isClickable = true
    }

    fun isToggleOn(): Boolean = toggleOn

    fun setToggleOn() {
        toggleOn = true
        invalidate()
    }

    fun setToggleOff() {
        toggleOn = false
        invalidate()
    }

    override fun performClick(): Boolean {
        toggleOn = !toggleOn
        invalidate()
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((50 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val radius = h / 2
        paint.color = if (toggleOn) Color.parseColor("#1BC083") else Color.parseColor("#DDDDDD")
        if (!isEnabled) paint.alpha = 128
        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = Color.WHITE
        val knobX = if (toggleOn) w - radius else radius
        canvas.drawCircle(knobX, radius, radius - 2 * resources.displayMetrics.density, paint)
    }
}
