/*
 * Shows a full-screen popup with a text field and returns its text through the listener when
 * confirmed. Confirm with an empty field shows a toast and keeps the popup open. Confirm with
 * text, cancel, and touches on the backdrop all hide the soft keyboard using the field's window
 * token and then dismiss.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.PopInputSignBinding
import com.zensatia.supplier.utils.Toasty

class PopInputSign : PopupWindow() {
    fun pop(context: Context, onDialogClick: setOnDialogClickListener) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PopInputSignBinding.inflate(inflater)
        val view = binding.root

        binding.tvConfirmOrderEdit.setOnClickListener{
            if(TextUtils.isEmpty(binding.etContentEdit.text.toString())){
                Toasty.normal(context,"请填写快递单号").show()
            }else{
                // The listener runs before the keyboard is hidden and the window dismissed.
                onDialogClick.onClick(binding.etContentEdit.text.toString())
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etContentEdit.windowToken, 0)
                dismiss()
            }
        }
        binding.tvCancelOrderEdit.setOnClickListener{
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etContentEdit.windowToken, 0)
            dismiss()
        }
        setContentView(view)
        this.width = WindowManager.LayoutParams.MATCH_PARENT
        this.height = WindowManager.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0x50000000))
        animationStyle =R.style.pupopWindowAnimation
        showAtLocation(view, Gravity.CENTER,0,0)
        // Touch events that no child view consumes reach the root, and returning true consumes
        // them, so a tap on the backdrop closes the popup without calling the listener.
        view.setOnTouchListener { v, event ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etContentEdit.windowToken, 0)
            dismiss()
                true
        }

    }

    /**
     * Receives the non-empty text entered in the field.
     */
    interface setOnDialogClickListener {
        fun onClick(content: String)
    }

}
