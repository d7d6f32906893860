/*
 * Shows a full-screen message popup whose single confirm button reports the tap to the caller
 * before closing. pop builds a fresh binding on every call, sets the message, sizes the window to
 * the whole screen and shows it centred. A touch that reaches the root view closes the popup
 * without calling the listener.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.PopPromptTipBinding

class PopPromptTip : PopupWindow() {

    fun pop(context: Context, string: String, onDialogClick: setOnDialogClickListener) {

        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var binding = PopPromptTipBinding.inflate(inflater)
        var view = binding.root

        binding.tvMsgPrompt.text = string

        binding.tvConfirmPrompt.setOnClickListener {
            onDialogClick.onClick(it)
            dismiss()
        }

        contentView = view

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        isFocusable = true

        setBackgroundDrawable(ColorDrawable(0x50000000))

        animationStyle = R.style.pupopWindowAnimation

        showAtLocation(view, Gravity.CENTER, 0, 0)

        view.setOnTouchListener { v: View, event: MotionEvent ->
            dismiss()
            true
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda; the argument is the confirm view
     * that was clicked.
     */
    fun interface setOnDialogClickListener {
        fun onClick(v: View?)
    }
}
