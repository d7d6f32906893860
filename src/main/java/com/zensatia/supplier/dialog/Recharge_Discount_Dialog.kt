/*
 * Shows a bottom-anchored sheet listing bank items in a vertical list and reports the tapped
 * item's id and bank name to a caller-supplied listener. The caller passes the items and the
 * listener through setData before the dialog is shown, because onCreateDialog hands list to the
 * adapter when it builds the view. onCreateDialog sizes the window to the screen height and the
 * inner panel to two thirds of it, and onStart then resets the width. Tapping the background or
 * the submit button dismisses the dialog, and the other row opens AddBankActivity.
 */
package com.zensatia.supplier.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.bank.AddBankActivity
import com.zensatia.supplier.adapter.dialog.RechargeAdapter
import com.zensatia.supplier.bean.BankManagerBean
import com.zensatia.supplier.databinding.DialogRechargeLayoutBinding
import com.zensatia.supplier.utils.Utils

class Recharge_Discount_Dialog : DialogFragment() {

    var onSelectItemListener: OnSelectItemListener? = null
    /**
     * Only setData fills this list, and each call appends, so calling it twice shows the items
     * twice.
     */
    var list: MutableList<BankManagerBean.Item> = mutableListOf()
    var adapter: RechargeAdapter? = null
    var money: Int = 0
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        // Runs after onCreateDialog, so it replaces the MATCH_PARENT width with the measured
        // display width and keeps the height the window attributes already hold.
        dialog!!.window?.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding = DialogRechargeLayoutBinding.inflate(inflater)

        val view = binding.root
        // A tap that lands on the root, and not on a child with its own handler, closes the
        // dialog.
        view.setOnClickListener {
            this.dismiss()
        }
        binding.rechargeSubmit.setOnClickListener {
            this.dismiss()
        }
        binding.rechargeRl.setOnClickListener {
            // Opens the add-bank screen without dismissing this dialog.
            startActivity(Intent(activity, AddBankActivity::class.java))
        }
        initevent()




        adapter = RechargeAdapter(list, requireActivity())
        adapter!!.onItemClick = {
            // it is the clicked position in list. Without a listener from setData, a click does
            // nothing. Picking an item leaves the dialog open.
            onSelectItemListener?.onSelect(list[it].id,list[it].bank_name)
        }
        var linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        binding.dialogRechargeRecycler.layoutManager = linearLayoutManager
        binding.dialogRechargeRecycler.adapter = adapter






        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = Utils.getAndroiodScreenHeight(requireActivity())
        // The panel takes two thirds of the screen height, so 1920 px gives 1280 px, while the
        // window itself spans the full height at the bottom.
        binding.rechargeLl.layoutParams.height =
            Utils.getAndroiodScreenHeight(requireActivity()) * 2 / 3
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        return dialog
    }

    private fun initevent() {
    }

    fun setData(rechargeBeans: MutableList<BankManagerBean.Item>, onSelectItemListener: OnSelectItemListener?) {
        this.onSelectItemListener = onSelectItemListener
        list.addAll(rechargeBeans)
    }


    interface OnSelectItemListener {
        fun onSelect(id:Int,name: String)
    }


}
