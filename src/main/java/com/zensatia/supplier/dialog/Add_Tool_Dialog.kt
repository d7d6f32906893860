/*
 * Bottom-anchored dialog that lists tools through AddToolAdapter and hands the chosen ones back to
 * a listener. The caller first calls setData, which fills list and tools and stores the listener.
 * onCreateDialog then inflates the layout, wires the buttons and builds the adapter over those two
 * lists, and onStart widens the window once it exists. Confirming dismisses the dialog and passes
 * the adapter's toolsHave to the listener, while cancel, tapping the content root or touching
 * outside only dismiss it.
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
import com.zensatia.supplier.adapter.dialog.AddToolAdapter
import com.zensatia.supplier.bean.ToolListBean
import com.zensatia.supplier.bean.ToolNotifyBean
import com.zensatia.supplier.databinding.DialogAddToolBinding
import com.zensatia.supplier.utils.Utils

/**
 * 类的功能：添加工具
 */
class Add_Tool_Dialog : DialogFragment() {
    /**
     * list keeps the listDTO entries and tools keeps the toolsHave entries passed to setData; both
     * start empty.
     */
    var list: MutableList<ToolListBean.Item> = ArrayList()
    var tools: ArrayList<ToolNotifyBean> = ArrayList()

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
        // This runs after onCreateDialog, so the window width becomes the display width in pixels
        // while the window's current height is kept.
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
            // Without setData (a dialog recreated by the system) there is no listener, and
            // confirming only closes it. The adapter is always set by then, because
            // onCreateDialog creates it.
            onSelectListener?.onSelect(it,adapter!!.toolsHave)
        }
        // The adapter receives the same list and tools objects that setData filled, not copies
        // made here.
        adapter = AddToolAdapter(list,tools, requireActivity())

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
            // The window spans the full screen height while rechargeLl gets two thirds of it, e.g.
            // a height of 1920 px gives 1920*2/3 = 1280 px.
            layoutParams.height = Utils.getAndroiodScreenHeight(requireActivity())
            //设置弹窗内容的高度
            val params = bindView.rechargeLl.layoutParams
            params.height = Utils.getAndroiodScreenHeight(requireActivity())*2/3
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }

        return dialog
    }

    interface OnSelectItemListener {
        fun onSelect(view: View,tools:ArrayList<ToolNotifyBean>)
    }

    var onSelectListener: OnSelectItemListener? = null
    var adapter: AddToolAdapter? = null

    fun setData(
        listDTO: List<ToolListBean.Item>,
        toolsHave: ArrayList<ToolNotifyBean>,
        onSelectItemListener: OnSelectItemListener
    ) {
        this.onSelectListener = onSelectItemListener
        // Both lists are appended to rather than replaced, so a second call leaves the first
        // call's entries in place as well.
        list.addAll(listDTO)
        tools.addAll(toolsHave)
    }
}
