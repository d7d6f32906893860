/*
 * Lists goods to be shipped, one row per SendListBean, with the first image, name, order and goods
 * counts, and printed and shipped progress. Each progress label is coloured themeColor when its
 * count equals order_count and color_ff6601 otherwise, which marks a finished stage. A tap
 * anywhere on the row passes the row view and position to mOnItemClickListener, which the owner
 * must set before rows can be tapped.
 */
package com.zensatia.supplier.adapter.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.bean.SendListBean
import com.zensatia.supplier.databinding.AdapterSendBinding
import com.zensatia.supplier.utils.glide.GlideUtil

class SendAdapter(
    var context: Context,
    val list: MutableList<SendListBean>
) :
    RecyclerView.Adapter<SendAdapter.ViewHolder>() {
    lateinit var mOnItemClickListener: (view: View, position: Int) -> Unit

    inner class ViewHolder(var viewBinding: AdapterSendBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterSendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first image is loaded; an empty goods_image loads none.
        GlideUtil.ShowRoundImage(
            context, list[position].goods_image.getOrNull(0),
            holder.viewBinding.ivPicSend, 10
        )

        holder.viewBinding.tvNameSend.text = list[position].goods_name
        // order_count holds text, so it is parsed to Int for this check. With printed_order_count
        // 3, order_count "3" gives themeColor and "5" gives color_ff6601.
        if (list[position].printed_order_count == list[position].order_count.toInt()) {
            holder.viewBinding.tvStatePrinted.setTextColor(context.resources.getColor(R.color.themeColor))
        } else {
            // Holders are reused, so the layout's colour is set back on rows that do not match.
            holder.viewBinding.tvStatePrinted.setTextColor(context.resources.getColor(R.color.color_ff6601))
        }
        // Like the label below, this highlight compares against order_count.
        if (list[position].is_confirm_send_count == list[position].order_count.toInt()) {
            holder.viewBinding.tvStateSend.setTextColor(context.resources.getColor(R.color.themeColor))
        } else {
            holder.viewBinding.tvStateSend.setTextColor(context.resources.getColor(R.color.color_ff6601))
        }
        // The same order_count text is shown unparsed as the denominator, so 3 and "5" show as
        // 3/5, followed by trailing spaces.
        holder.viewBinding.tvStatePrinted.text =
            "已打印: " + list[position].printed_order_count + "/" + list[position].order_count + "   "
        holder.viewBinding.tvStateSend.text =
            "已发货：" + list[position].is_confirm_send_count + "/" + list[position].order_count
        holder.viewBinding.tvOrderNumSend.text = list[position].order_count
        // total_goods_count is converted with toString, unlike order_count, which is already text
        // and is set directly above.
        holder.viewBinding.tvGoodsNumSend.text = list[position].total_goods_count.toString()
        holder.itemView.setOnClickListener {
            mOnItemClickListener(it, position)
        }
    }
}
