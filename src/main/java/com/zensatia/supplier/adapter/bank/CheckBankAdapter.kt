/*
 * Shows a selectable list of banks, one row per BankBean with its logo and name, and reports a tap
 * anywhere on a row through mOnItemClickListener with the view and position.
 */
package com.zensatia.supplier.adapter.bank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.bean.BankBean
import com.zensatia.supplier.databinding.AdapterCheckBankBinding
import com.zensatia.supplier.utils.glide.GlideUtil

class CheckBankAdapter(
    var context: Context,
    val list: List<BankBean>
) : RecyclerView.Adapter<CheckBankAdapter.ViewHolder>() {
    /**
     * Has to be set before the list is tapped; an unassigned lateinit property throws when
     * invoked.
     */
    lateinit var mOnItemClickListener: (View, Int) -> Unit
    inner class ViewHolder(var viewBinding: AdapterCheckBankBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = AdapterCheckBankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideUtil.ShowCircleImg(context, list[position].bank_logo,holder.viewBinding.ivCheckBank)
        holder.viewBinding.tvCheckBank.text = list[position].bank_name
        // Unlike the bank manager rows, the whole row is the click target here, not a single icon.
        holder.itemView.setOnClickListener { mOnItemClickListener.invoke(it,position) }
    }

}
