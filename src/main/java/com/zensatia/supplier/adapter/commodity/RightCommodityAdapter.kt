/*
 * Lists the child categories (SonDTO) of a category as tappable names. A tap first restyles the
 * tapped name as highlighted and then passes the view and position to onItemClick.
 */
package com.zensatia.supplier.adapter.commodity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.R
import com.zensatia.supplier.bean.commodity.CategorySelectBean
import com.zensatia.supplier.databinding.AdapterCommodityRightBinding

class RightCommodityAdapter(val data: List<CategorySelectBean.SonDTO>, val context: Context) :
    RecyclerView.Adapter<RightCommodityAdapter.MyHolder>() {

    inner class MyHolder(var viewBinding: AdapterCommodityRightBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Must be assigned before any item is tapped, because reading an unset lateinit inside the
     * click listener throws.
     */
    lateinit var onItemClick: (v: View, position: Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = AdapterCommodityRightBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The highlight exists only on this view. Nothing in data records which item was
            // picked, and binding sets only the text.
            holder.viewBinding.tvNameRight.setBackgroundResource(R.drawable.bg_ff7c00_corner8)
            holder.viewBinding.tvNameRight.setTextColor(context.resources.getColor(R.color.white))
            onItemClick.invoke(it, position)
        }

        holder.viewBinding.tvNameRight.text = data[position].category_name
    }
}
