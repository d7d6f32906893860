/*
 * Shows a full-screen editor for one replenishment quantity, prefilled with number. Confirm hands
 * the edit text's current string to the listener, then hides the soft keyboard and dismisses.
 * Cancel, or a touch on the root view, hides the keyboard and dismisses without calling back. The
 * string is passed as typed, with no parsing or validation here.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.PopReplenishmentEditBinding

//补货设置
class PopReplenishEdit : PopupWindow() {

    fun pop(context: Context, number: String, onDialogClick: setOnDialogClickListener) {

        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var binding = PopReplenishmentEditBinding.inflate(inflater)
        var view = binding.root

        binding.etNumReplenishEdit.setText(number)

        binding.tvConfirmReplenishEdit.setOnClickListener {
            onDialogClick.onClick(binding.etNumReplenishEdit.text.toString())
            // The keyboard is hidden before dismiss because the edit text's window token only
            // exists while the popup is still attached.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etNumReplenishEdit.windowToken, 0)
            dismiss()
        }

        binding.tvCancelReplenishEdit.setOnClickListener {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etNumReplenishEdit.windowToken, 0)
            dismiss()
        }

        contentView = view

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // Focusable lets the edit text inside the popup take focus and receive keyboard input.
        isFocusable = true

        setBackgroundDrawable(ColorDrawable(0x50000000))

        animationStyle = R.style.pupopWindowAnimation

        showAtLocation(view, Gravity.CENTER, 0, 0)

        // Returning true consumes the touch, so a tap on the root view ends editing without
        // reporting the value.
        view.setOnTouchListener { v: View, event: MotionEvent ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etNumReplenishEdit.windowToken, 0)
            dismiss()
            true
        }
    }

    interface setOnDialogClickListener {
        fun onClick(num: String)
    }
}
