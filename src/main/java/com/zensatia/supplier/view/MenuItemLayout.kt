package com.zensatia.supplier.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A settings row: the title from the layout's android:text on the left, a grey hint on the right
 * (version, cache size, phone) set through setTv_hint.
 */
class MenuItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvTitle = TextView(context)
    private val tvHint = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(15), 0, dp(15), 0)
        isClickable = true

        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        tvTitle.text = a.getText(0)
        a.recycle()
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tvHint.setTextColor(Color.parseColor("#999999"))
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvHint, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTv_hint(hint: String?) {
        tvHint.text = hint
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
