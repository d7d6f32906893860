/*
 * Bottom-anchored dialog that shows a list of order tool items through LookToolAdapter, reusing
 * the add-tool layout binding. setData stores the listener and the caller's list. onCreateDialog
 * builds the adapter over that list, wires the buttons and sizes the window, and onStart widens it
 * to the display width. Confirming dismisses the dialog and notifies the listener with only the
 * clicked view, while cancel, tapping the root or touching outside just dismiss it.
 */
package com.zensatia.supplier.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.dialog.LookToolAdapter
import com.zensatia.supplier.bean.SendDetailsBean
import com.zensatia.supplier.databinding.DialogAddToolBinding
import com.zensatia.supplier.utils.Utils

/**
 * 类的功能：显示工具列表
 */
class Look_Tool_Dialog : DialogFragment() {
    var tools: ArrayList<SendDetailsBean.OrderToolItem> = ArrayList()

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.let {
            it.windowManager?.let {
                it.defaultDisplay?.let {
                    it.getMetrics(metrics)
                }
            }
        }
        // onStart follows onCreateDialog, so this replaces the MATCH_PARENT width with the
        // measured display width and keeps the height.
        dialog!!.window?.setLayout(metrics.widthPixels, dialog!!.window!!.attributes.height)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindView = DialogAddToolBinding.inflate(inflater)
        builder.setView(bindView.root)
        bindView.root.setOnClickListener {
            dismiss()
        }
        bindView.tvCancelAddtool.setOnClickListener {
            dismiss()
        }
        bindView.tvConfirmAddtool.setOnClickListener {
            dismiss()
            // The listener must have been set through setData before confirm is tapped, or the !!
            // throws.
            onSelectListener!!.onSelect(it)
        }
        adapter = LookToolAdapter(tools,requireActivity())

        val linearlayoutmanager = LinearLayoutManager(activity)
        linearlayoutmanager.orientation= LinearLayoutManager.VERTICAL
        bindView.dialogRecyclerTool.layoutManager = linearlayoutmanager
        bindView.dialogRecyclerTool.adapter = adapter


        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.let { window ->
            window.setWindowAnimations(R.style.AnimBottom)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = Utils.getAndroiodScreenHeight(requireActivity())
            //设置弹窗内容的高度
            val params = bindView.rechargeLl.layoutParams
            // Content height is two thirds of the screen height, computed with integer math: 2400
            // gives 1600, and 1000 gives 666.
            params.height = Utils.getAndroiodScreenHeight(requireActivity())*2/3
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }

        return dialog
    }

    interface OnSelectItemListener {
        fun onSelect(view: View)
    }

    var onSelectListener: OnSelectItemListener? = null
    var adapter: LookToolAdapter? = null

    fun setData(listDTO: ArrayList<SendDetailsBean.OrderToolItem>,onSelectItemListener: OnSelectItemListener) {
        this.onSelectListener = onSelectItemListener
        // The caller's list is kept as is, not copied. The adapter holds whichever list tools
        // referred to when onCreateDialog ran, so a later setData does not reach it.
        tools = listDTO
    }
}
