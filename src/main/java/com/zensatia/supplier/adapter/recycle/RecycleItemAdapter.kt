/*
 * Binds each ReycleBean.Item.Detail to one row nested inside a RecycleAdapter card. The first
 * entry of tool_image is loaded through GlideUtil as a rounded picture, and the name, return count
 * and price fill the text views.
 */
package com.zensatia.supplier.adapter.recycle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.ReycleBean
import com.zensatia.supplier.databinding.AdapterRecycleItemBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil

class RecycleItemAdapter(
    var context: Context,
    val list: MutableList<ReycleBean.Item.Detail>
) :
    RecyclerView.Adapter<RecycleItemAdapter.ViewHolder>() {
    lateinit var mOnItemClickListener: (view: View, position: Int) -> Unit
    inner class ViewHolder(var viewBinding: AdapterRecycleItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterRecycleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideUtil.ShowRoundImage(context,
            list[position].tool_image[0],
            holder.viewBinding.ivPicRecycleItem,
            10)

        holder.viewBinding.tvNameRecycleItem.text=list[position].tool_name
        // tool_return_count is appended as it is after the x, so a count of 2 shows as x2.
        holder.viewBinding.tvNumRecycleItem.text="数量: x"+list[position].tool_return_count
        // tool_price is turned into a string and passed through Utils.moneyFormat before the
        // currency prefix is added, so the number formatting is set in Utils and not here.
        holder.viewBinding.tvPriceRecycleItem.text="金额: ¥"+ Utils.moneyFormat(list[position].tool_price.toString())
    }
}
