/*
 * Lists wallet transactions: each WalletBean.ItemsDTO row shows its description, the amount
 * formatted by Utils.moneyFormat, and its creation time. The amount text is colored by sign.
 * Negative amounts use color_C71D38, while zero and positive amounts use colorAccent.
 */
package com.zensatia.supplier.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.R
import com.zensatia.supplier.bean.mine.WalletBean
import com.zensatia.supplier.databinding.AdapterWalletDetailedBinding
import com.zensatia.supplier.utils.Utils

class WalletDetailedAdapter(
    val data: List<WalletBean.ItemsDTO?>?,
    private val mContext: Context
) : RecyclerView.Adapter<WalletDetailedAdapter.MyHolder>() {

    inner class MyHolder(val viewBinding: AdapterWalletDetailedBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            AdapterWalletDetailedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list throws a NullPointerException through !!.
        return data!!.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // After data!! succeeds, data is a stable val and the compiler treats it as non-null, so
        // later reads in this method index it without !!.
        holder.viewBinding.itemTitleMoney.text = data!![position]?.describe
        holder.viewBinding.itemWalletMoney.text = Utils.moneyFormat(data[position]?.money.toString())

        // The item itself is unwrapped with !!, so a null entry throws here. Zero fails the check
        // and gets colorAccent; for example, -5 gets color_C71D38.
        if (data[position]!!.money < 0) {
            holder.viewBinding.itemWalletMoney.setTextColor(mContext.resources.getColor(R.color.color_C71D38))
        } else {
            holder.viewBinding.itemWalletMoney.setTextColor(mContext.resources.getColor(R.color.colorAccent))
        }
        holder.viewBinding.itemWalletTime.text = data[position]!!.create_datetime
    }




}
