/*
 * Shows a full-screen two-button prompt with a message and a confirm label supplied by the caller.
 * Confirm calls the listener with the clicked view and then dismisses. Cancel, and any touch
 * reaching the root view, only dismiss, so the caller hears about confirmation alone.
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

class PopPrompt_common : PopupWindow() {

    fun pop(
        context: Context,
        content: String,
        confirmTxt: String,
        onDialogClick: setOnDialogClickListener
    ) {

        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var binding = PopPromptBinding.inflate(inflater)
        var view = binding.root

        binding.tvMsgPrompt.text = content
        // The cancel label keeps whatever the layout defines; only the confirm text is replaced.
        binding.tvConfirmPrompt.text = confirmTxt

        binding.tvConfirmPrompt.setOnClickListener {
            onDialogClick.onClick(it)
            dismiss()
        }

        binding.tvCancelPrompt.setOnClickListener {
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
     * This is not a fun interface, so callers implement it with an object expression rather than a
     * lambda; the view passed is the confirm button and is never null.
     */
    interface setOnDialogClickListener {
        fun onClick(v: View)
    }
}
