/*
 * Shows a read-only list of the tools from an order's details, one row per OrderToolItem with its
 * name and count, with no click handling and no shared state.
 */
package com.zensatia.supplier.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.SendDetailsBean
import com.zensatia.supplier.databinding.ItemLooktoolDialogBinding

class LookToolAdapter(val data: List<SendDetailsBean.OrderToolItem>, val context: Context) :
    RecyclerView.Adapter<LookToolAdapter.MyHolder>() {

    inner class MyHolder(val viewBinding: ItemLooktoolDialogBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val viewBinding =
            ItemLooktoolDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.viewBinding.itemAddtoolName.text = data[position].tool_name
        // The count is shown as a number followed by the 个 unit, so a tool_count of 3 is shown as
        // 3个.
        holder.viewBinding.itemAddtoolCount.text = data[position].tool_count.toString() + "个"
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
