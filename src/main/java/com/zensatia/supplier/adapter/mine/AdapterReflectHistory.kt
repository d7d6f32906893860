/*
 * Shows withdrawal records in a RecyclerView, one row per ReflectHistoryBean.Item, all bound in
 * onBindViewHolder. Each row gets the update time, the amount with a leading minus sign, the bank
 * name with the card's last four characters, and a status icon chosen from is_review. Only the
 * refused state shows the review-failure reason row. The other states hide it.
 */
package com.zensatia.supplier.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.R
import com.zensatia.supplier.bean.mine.ReflectHistoryBean
import com.zensatia.supplier.databinding.AdapterReflectHistoryBinding
import com.zensatia.supplier.utils.Utils

/**
 * The list is read directly and never copied or changed here, so the caller must call the notify
 * methods itself after changing it.
 */
class AdapterReflectHistory(
    val data: List<ReflectHistoryBean.Item>,
    val context: Context
) : RecyclerView.Adapter<AdapterReflectHistory.MyHolder>() {
    inner class MyHolder(var viewBinding: AdapterReflectHistoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val viewBinding = AdapterReflectHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.viewBinding.reflectHistoryTime.text = data[position].update_datetime
        // The amount is shown as an outflow: Utils.moneyFormat formats the string form of money,
        // and the minus sign is added in front of the formatted result.
        holder.viewBinding.reflectHistoryMoney.text =
            "-${Utils.moneyFormat(data[position].money.toString())}"

        // Bank name followed by the last four digits of the card number
        holder.viewBinding.reflectHistoryName.text =
            "${data[position].shop_bank_name}(${
                data[position].shop_bank_card_number.substring(
                    data[position].shop_bank_card_number.length - 4,
                    data[position].shop_bank_card_number.length
                )
            })"

        // The status codes map to icons as follows: 0 is pending, 1 is adopt and 2 is refuse. A
        // value outside these three matches no branch, so no view in this block is updated.
        when (data[position].is_review) {
            0 -> {
                holder.viewBinding.reflectHistoryStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.reflect_pending))
                // The reason row is hidden explicitly because holders are reused. A holder last
                // bound to a refused item would otherwise keep showing its reason.
                holder.viewBinding.reflectHistoryReasonLl.visibility = View.GONE


            }
            1 -> {
                holder.viewBinding.reflectHistoryStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.reflect_adopt))

                holder.viewBinding.reflectHistoryReasonLl.visibility = View.GONE
            }
            2 -> {
                holder.viewBinding.reflectHistoryStatus.setImageDrawable(context.resources.getDrawable(R.mipmap.reflect_refuse))

                holder.viewBinding.reflectHistoryReasonLl.visibility = View.VISIBLE
                // The reason text is set only in this branch, since only this branch makes the
                // reason row visible.
                holder.viewBinding.reflectHistoryReason.text = data[position].review_fail_reason

            }
        }
    }
}
