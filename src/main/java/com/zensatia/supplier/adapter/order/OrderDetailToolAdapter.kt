/*
 * Binds each OrderDetailsBean.Tool in the list to an ItemOrderdetailToolBinding row. Each row
 * shows the tool's name and a price-and-count line. There is no click handling, and the row count
 * is the list size.
 */
package com.zensatia.supplier.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.bean.OrderDetailsBean
import com.zensatia.supplier.databinding.ItemOrderdetailToolBinding
import com.zensatia.supplier.utils.Utils

class OrderDetailToolAdapter(
    var context: Context,
    var list: MutableList<OrderDetailsBean.Tool>
) : RecyclerView.Adapter<OrderDetailToolAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: ItemOrderdetailToolBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemOrderdetailToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvToolNameOrderDetails.text = list[position].tool_name
        // The price is turned into a string and passed through Utils.moneyFormat. The count
        // follows "x" with no space, so a tool_count of 3 ends the text with "x3".
        holder.viewBinding.tvToolNumOrderDetails.text = "¥${Utils.moneyFormat(list[position].tool_price.toString())}" +
                "x${list[position].tool_count}"
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
