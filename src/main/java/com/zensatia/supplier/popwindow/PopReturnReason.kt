/*
 * Asks for a refusal reason in a full-screen popup and passes the typed text to the listener.
 * Confirm with an empty field shows a toast and leaves the popup open. Otherwise it dismisses
 * first and then calls back, so the listener runs after the window is closed. Cancel, or a touch
 * on the root view, closes it without a callback.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.PopRefuseReturnBinding
import com.zensatia.supplier.utils.Toasty

class PopReturnReason : PopupWindow() {

    fun pop(context: Context, onDialogClickListener: setOnDialogClickListener) {

        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var binding = PopRefuseReturnBinding.inflate(inflater)
        var view = binding.root

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // TextUtils.isEmpty only rejects a zero-length string, so a reason made only of
            // spaces, such as "  ", passes and is sent as it is.
            if (TextUtils.isEmpty(binding.editContent.text.toString())) {
                Toasty.normal(context, "请填写拒绝原因").show()
                return@setOnClickListener
            } else {
                dismiss()
                onDialogClickListener.onClick(
                    binding.editContent.text.toString()
                )
            }
        }

        contentView = view

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        isFocusable = true

        setBackgroundDrawable(ColorDrawable(0x50000000))

        animationStyle = R.style.pupopWindowAnimation

        showAtLocation(view, Gravity.CENTER, 0, 0)

        view.setOnTouchListener { v: View, event: MotionEvent ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden while the popup is still attached, because its window token
            // is gone once the popup is dismissed.
            imm.hideSoftInputFromWindow(binding.editContent.windowToken, 0)
            dismiss()
            true
        }
    }

    interface setOnDialogClickListener {
        fun onClick(content: String)
    }
}
