/*
 * Shows a full-screen message popup with a single button. pop inflates the prompt layout, puts the
 * given text in the message view, hides the cancel button and shows the window centred. The
 * confirm button, or any touch that reaches the root view, closes it, and nothing is reported back
 * to the caller.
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
import com.zensatia.supplier.databinding.PopPromptBinding

class PopPromptSigin: PopupWindow() {

    fun pop(context: Context, string: String) {

        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var binding = PopPromptBinding.inflate(inflater)
        var view = binding.root

        binding.tvMsgPrompt.text = string

        binding.tvConfirmPrompt.setOnClickListener {
            dismiss()
        }

        // With cancel gone, confirm is the only button left, and it simply dismisses, just like a
        // tap on the background.
        binding.tvCancelPrompt.visibility = View.GONE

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
}
