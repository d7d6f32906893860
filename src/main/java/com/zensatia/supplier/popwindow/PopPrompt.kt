/*
 * Shows a full-screen confirm-or-cancel popup with the given message. Confirm dismisses first and
 * then passes the tapped view to the listener; cancel and backdrop touches only dismiss.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.PopPromptBinding

class PopPrompt : PopupWindow() {
    fun pop(context: Context, string: String, onDialogClick: setOnDialogClickListener) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PopPromptBinding.inflate(inflater)
        val view = binding.root

        binding.tvMsgPrompt.text = string

        binding.tvConfirmPrompt.setOnClickListener{
            dismiss()
            onDialogClick.onClick(it)
        }
        binding.tvCancelPrompt.setOnClickListener{
            dismiss()
        }
        setContentView(view)
        this.width = WindowManager.LayoutParams.MATCH_PARENT
        this.height = WindowManager.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0x50000000))
        animationStyle =R.style.pupopWindowAnimation
        showAtLocation(view, Gravity.CENTER,0,0)
        // Touches that no child view consumes reach the root here and are consumed, closing the
        // popup without calling the listener.
        view.setOnTouchListener { v, event ->
            dismiss()
            true
        }
    }

    /**
     * Declared as a fun interface, so callers can pass a Kotlin lambda.
     */
    fun interface setOnDialogClickListener {
        fun onClick(v: View?)
    }

}
