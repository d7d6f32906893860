/*
 * Edits a quantity and a price in a full-screen popup, prefilling both fields and handing both
 * strings to the listener on confirm. An empty number hides the quantity row and its divider,
 * leaving only the price field. Confirm calls back, then hides the keyboard and dismisses. Cancel,
 * or a touch on the root view, hides the keyboard and dismisses without calling back.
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
import com.zensatia.supplier.databinding.PopSendEditBinding
import com.zensatia.supplier.utils.Utils

class PopSendEdit: PopupWindow() {

    fun pop(context: Context, number: String, money: String, onDialogClick: setOnDialogClickListener) {

        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var binding = PopSendEditBinding.inflate(inflater)
        var view = binding.root

        // For example, number "" hides the row, the quantity edit stays empty and confirm reports
        // ("", price); number "3" keeps the row and reports whatever the two fields hold.
        if (TextUtils.isEmpty(number)){
            binding.llSendEdit.visibility = View.GONE
            binding.lineView.visibility = View.GONE
        }
        
        binding.etNumSendEdit.setText(number)
        // The price field shows money after Utils.moneyFormat, and confirm returns the field's
        // text rather than the original money argument.
        binding.etPriceSendEdit.setText(Utils.moneyFormat(money))

        binding.tvConfirmSendEdit.setOnClickListener {
            onDialogClick.onClick(binding.etNumSendEdit.text.toString(), binding.etPriceSendEdit.text.toString())
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The quantity edit's token is enough to hide the keyboard, because both edits sit in
            // the same popup window.
            imm.hideSoftInputFromWindow(binding.etNumSendEdit.windowToken, 0)
            dismiss()
        }

        binding.tvCancelSendEdit.setOnClickListener {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etNumSendEdit.windowToken, 0)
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
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etNumSendEdit.windowToken, 0)
            dismiss()
            true
        }
    }

    interface setOnDialogClickListener {
        fun onClick(num: String, price: String)
    }
}
