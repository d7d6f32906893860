/*
 * Lists banks with their logos for a recharge dialog and keeps one row selected, marked by showing
 * that row's itemRechargeDiscount view. A tap reports the position through onItemClick, stores it
 * in index, and rebinds every row so that only the chosen row shows the mark.
 */
package com.zensatia.supplier.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.BankManagerBean
import com.zensatia.supplier.databinding.AdapterRechargeLayoutBinding
import com.zensatia.supplier.utils.glide.GlideUtil

class RechargeAdapter(val data: List<BankManagerBean.Item>,val context: Context) :
    RecyclerView.Adapter<RechargeAdapter.MyHolder>() {

    /**
     * This is the selected position, and because it starts at 0 the first bank is shown as chosen
     * before any tap.
     */
    var index = 0
    /**
     * This must be set before the first tap, because reading an unset lateinit property throws.
     */
    lateinit var onItemClick: ((Int) -> Unit)

    inner class MyHolder(val viewBinding: AdapterRechargeLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding =
            AdapterRechargeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.viewBinding.itemRechargeRl.setOnClickListener {
            onItemClick(position)
            index = position
            notifyDataSetChanged()
        }
        holder.viewBinding.itemRechargeBank.text = data[position].bank_name
        GlideUtil.ShowCircleImg(context, data[position].bank_logo, holder.viewBinding.adapterRechargeImg)
        if (index == position) {
            holder.viewBinding.itemRechargeDiscount.visibility = View.VISIBLE
        } else {
            holder.viewBinding.itemRechargeDiscount.visibility = View.GONE
        }
    }
}
