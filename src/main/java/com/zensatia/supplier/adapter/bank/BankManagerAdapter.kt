/*
 * Lists bank card entries in a RecyclerView, binding each item's logo, bank name and formatted
 * card number into an inflated row layout. Only the delete icon reports clicks, passing the tapped
 * view and the row position to mOnItemClickListener.
 */
package com.zensatia.supplier.adapter.bank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.bean.BankManagerBean
import com.zensatia.supplier.databinding.AdapterBankManagerBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil

class BankManagerAdapter(
    var context: Context,
    val list: List<BankManagerBean.Item>
) : RecyclerView.Adapter<BankManagerAdapter.ViewHolder>() {
    /**
     * Must be assigned before any delete icon is tapped, since reading an unassigned lateinit
     * property throws.
     */
    lateinit var mOnItemClickListener: (View, Int) -> Unit
    inner class ViewHolder(var viewBinding: AdapterBankManagerBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = AdapterBankManagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideUtil.ShowCircleImg(context, list[position].bank_logo,holder.viewBinding.ivHeadBankManager)
        holder.viewBinding.tvNameBankManager.text = list[position].bank_name
        holder.viewBinding.tvNumberBankManager.text = Utils.bankFormat(list[position].bank_card_number)
        // The position is captured when the row is bound, so the listener receives the list index
        // as of that bind.
        holder.viewBinding.ivDelBankManager.setOnClickListener { mOnItemClickListener.invoke(it,position) }
    }

}
