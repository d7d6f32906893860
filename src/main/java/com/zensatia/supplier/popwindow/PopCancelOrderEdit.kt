/*
 * Builds and shows a full-screen popup in which the user types a cancellation reason. pop inflates
 * the layout, wires the confirm and cancel buttons, configures the window, shows it centered and
 * then installs a touch handler on the root view. Every closing path hides the soft keyboard for
 * the edit field before dismissing. The typed text reaches the caller only through
 * setOnDialogClickListener, and only when it is non-empty.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.PopCancelorderEditBinding
import com.zensatia.supplier.utils.Toasty

class PopCancelOrderEdit : PopupWindow() {
    fun pop(context: Context, number: String, onDialogClick: setOnDialogClickListener) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PopCancelorderEditBinding.inflate(inflater)
        val view = binding.root

        binding.tvConfirmOrderEdit.setOnClickListener {
            // An empty reason shows a toast and returns early, so the popup stays open and the
            // listener is not called.
            if (TextUtils.isEmpty(binding.etContentEdit.text.toString())) {
                Toasty.normal(context, "请填写取消原因").show()
                return@setOnClickListener
            }
            // The listener gets the text before the keyboard is hidden and the window is
            // dismissed.
            onDialogClick.onClick(binding.etContentEdit.text.toString())
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etContentEdit.windowToken, 0);
            dismiss()
        }

        binding.tvCancelOrderEdit.setOnClickListener {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etContentEdit.windowToken, 0);
            dismiss()
        }

        //设置PopupWindow的View
        contentView = view
        //设置PopupWindow弹出窗体的宽
        width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置PopupWindow弹出窗体的高
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置PopupWindow弹出窗体可点击
        isFocusable = true
        //设置PopupWindow弹出窗体的背景
        setBackgroundDrawable(ColorDrawable(0x50000000))

        animationStyle = R.style.pupopWindowAnimation
        showAtLocation(view, Gravity.CENTER, 0, 0)
//点击别的地方消失
        view.setOnTouchListener { v, event ->
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etContentEdit.windowToken, 0);
            dismiss()

            // Returning true consumes the touch, so any touch that reaches the root view closes
            // the popup.
            true
        }
    }

    /**
     * Implemented by callers to receive the non-empty reason the user entered.
     */
    interface setOnDialogClickListener {
        fun onClick(content: String);
    }
}
