/*
 * Lists tools with a rounded picture, a name and a formatted unit price. Taps on each row's delete
 * icon are reported to mOnItemClickListener with the tapped view and the bound position. The
 * listener is lateinit, so it must be set before any tap.
 */
package com.zensatia.supplier.adapter.tool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.bean.ToolListBean
import com.zensatia.supplier.databinding.AdapterToolManagerBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil

class ToolManagerAdapter(var context: Context, val list: MutableList<ToolListBean.Item>) :
    RecyclerView.Adapter<ToolManagerAdapter.ViewHolder>() {
    lateinit var mOnItemClickListener: (view:View,position:Int) -> Unit

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=AdapterToolManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Shows only the item's first image. When image is null, the safe call passes null on to
        // GlideUtil.
        GlideUtil.ShowRoundImage(context,list[position].image?.get(0),holder.viewBinding.ivPicToolManager,10)
        holder.viewBinding.tvTitleToolManager.text=list[position].name
        // The price is converted to a string before Utils.moneyFormat, then prefixed with the
        // unit-price label and a yuan sign.
        holder.viewBinding.tvPriceToolManager.text="单价：¥"+ Utils.moneyFormat(list[position].price.toString())
        holder.viewBinding.ivDelToolManager.setOnClickListener {
            // The callback receives the delete icon itself as the view, together with the position
            // captured at bind time.
            mOnItemClickListener(it,position)
        }
    }


    inner class ViewHolder(var viewBinding: AdapterToolManagerBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

    }
}
