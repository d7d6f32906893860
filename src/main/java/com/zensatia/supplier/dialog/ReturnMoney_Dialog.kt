/*
 * Shows a bottom-anchored choice sheet with a cancel row and two option rows, each passing a fixed
 * type string to a listener and then closing. setData must run before the dialog is shown. The
 * balance label is filled once in onCreateDialog, and both option clicks dereference the listener
 * with !!, so a missing listener throws on tap. The window spans the full screen height at the
 * bottom with a transparent background, and onStart then sets the width to the display's pixel
 * width.
 */
package com.zensatia.supplier.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.DialogReturnMoneyBinding
import com.zensatia.supplier.utils.Utils

class ReturnMoney_Dialog : DialogFragment() {

    var onConfirmItemListener: OnConfirmItemListener? = null
    var balance: String = ""
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        dialog!!.window?.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding = DialogReturnMoneyBinding.inflate(inflater)

        val view = binding.root

        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }

        binding.tvBalance.setOnClickListener {
            // Sends "14" for the balance row, and the caller decides what that type means; the
            // listener runs before dismiss.
            onConfirmItemListener!!.onConfirm("14")
            this.dismiss()
        }
        binding.tvWechat.setOnClickListener {
            onConfirmItemListener!!.onConfirm("15")
            this.dismiss()
        }
        // balance is read only here, so a later setData call does not change the shown text. With
        // the default empty string, the parentheses are empty.
        binding.tvBalance.text = "余额($balance)"


        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = Utils.getAndroiodScreenHeight(requireActivity())
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        return dialog
    }

    fun setData(balance: String, onConfirmItemListener: OnConfirmItemListener) {
        this.balance = balance
        this.onConfirmItemListener = onConfirmItemListener
    }


    interface OnConfirmItemListener {
        fun onConfirm(type: String)
    }


}
