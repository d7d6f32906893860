/*
 * Shows a bottom-anchored grid of areas, three per row, and reports the tapped area's district id
 * and name to a listener before closing. The caller supplies a content string, the area list and
 * the listener through setData before the dialog is shown, because onCreateDialog passes content
 * and list to SelectAreaAdapter only once. The window covers the screen height at the bottom and
 * the inner panel takes one third of it. onStart later sets the width to the display's pixel
 * width, and tapping the root view outside the grid cells dismisses the dialog.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.dialog.SelectAreaAdapter
import com.zensatia.supplier.bean.AreaBean.AreaBeanItem
import com.zensatia.supplier.databinding.DialogSelectAreaBinding
import com.zensatia.supplier.utils.Utils

class Select_Area_Dialog : DialogFragment() {

    var onSelectItemListener: OnSelectItemListener? = null
    /**
     * Each setData call appends to this list instead of replacing it.
     */
    var list: ArrayList<AreaBeanItem> = arrayListOf()
    var adapter: SelectAreaAdapter? = null

    var content = ""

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

        val binding = DialogSelectAreaBinding.inflate(inflater)

        val view = binding.root
        view.setOnClickListener {
            this.dismiss()
        }


        // The grid has three columns, so seven areas fill three rows with one cell in the last.
        binding.rlvArea.layoutManager = GridLayoutManager(activity, 3)
        binding.rlvArea.adapter = SelectAreaAdapter(content,list, requireActivity(),
            object : SelectAreaAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    // position indexes list, the same list given to the adapter. A null listener
                    // here throws, so setData must pass one before any cell is tapped.
                    onSelectItemListener!!.onSelect(
                        list[position].district_id,
                        list[position].district_name
                    )
                    this@Select_Area_Dialog.dismiss()
                }
            })





        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = Utils.getAndroiodScreenHeight(requireActivity())
        binding.rechargeLl.layoutParams.height =
            Utils.getAndroiodScreenHeight(requireActivity()) * 1 / 3
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        return dialog
    }

    fun setData(
        content: String,
        areas: List<AreaBeanItem>,
        onSelectItemListener: OnSelectItemListener?
    ) {
        this.onSelectItemListener = onSelectItemListener
        this.content = content
        list.addAll(areas)
    }


    interface OnSelectItemListener {
        fun onSelect(district_id: String, district_name: String)
    }


}
