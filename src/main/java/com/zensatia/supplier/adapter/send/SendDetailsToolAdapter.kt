/*
 * Shows each tool of a send-details order as one row of a RecyclerView. Each holder gets its own
 * inflated binding, and its single name view is filled from the list entry at the bound position.
 */
package com.zensatia.supplier.adapter.send

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.bean.SendDetailsBean
import com.zensatia.supplier.databinding.ItemSenddetailToolBinding

class SendDetailsToolAdapter(
    val context: Context,
    val data: MutableList<SendDetailsBean.OrderToolItem>,
) : RecyclerView.Adapter<SendDetailsToolAdapter.MyHolder>() {

    inner class MyHolder(var viewBinding: ItemSenddetailToolBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding =
            ItemSenddetailToolBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size

    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The label joins the tool name and count with an asterisk, so a tool named Drill with
        // count 3 reads "Drill*3".
        holder.viewBinding.itemSenddetailName.text = data[position].tool_name + "*" + data[position].tool_count

    }
}
