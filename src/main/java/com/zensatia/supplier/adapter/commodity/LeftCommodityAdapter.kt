/*
 * Renders the left-hand category column: each CategorySelectBean becomes a row showing its
 * category_name, styled as selected or unselected from its isCheck flag. Taps are forwarded to
 * mOnItemClicked with the row view and position. The adapter never changes isCheck itself, so the
 * caller must update the flags and refresh the list to move the highlight.
 */
package com.zensatia.supplier.adapter.commodity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.R
import com.zensatia.supplier.bean.commodity.CategorySelectBean
import com.zensatia.supplier.databinding.AdapterCommodityLeftBinding

class LeftCommodityAdapter(val titles: List<CategorySelectBean>, val context: Context) :
    RecyclerView.Adapter<LeftCommodityAdapter.MyHolder>() {

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding =
            AdapterCommodityLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val bean = titles[position]
        holder.viewBinding.tvNameLeft.text = bean.category_name
        // Both branches set the line visibility, background and text colour, so a recycled row
        // never keeps the previous item's styling.
        if (bean.isCheck) {
            holder.viewBinding.tvLineLeft.visibility = View.VISIBLE
            holder.viewBinding.tvNameLeft.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.viewBinding.tvNameLeft.setTextColor(context.resources.getColor(R.color.color_ff6601))
        } else {
            holder.viewBinding.tvLineLeft.visibility = View.GONE
            holder.viewBinding.tvNameLeft.setBackgroundColor(context.resources.getColor(R.color.color_F9FAFD))
            holder.viewBinding.tvNameLeft.setTextColor(context.resources.getColor(R.color.color_c7c7c7))
        }

        holder.itemView.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                mOnItemClicked.invoke(it, position)
            }
        }
    }

    /**
     * Must be set before the first tap, otherwise the lateinit access inside the row's click
     * listener throws.
     */
    lateinit var mOnItemClicked: (v: View, pos: Int) -> Unit


    inner class MyHolder(var viewBinding: AdapterCommodityLeftBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
