/*
 * Shows the purchaser order lines behind one shipment, one SendDetailsBean per row: shop name with
 * a member badge, an activity badge, ordered against shipped price and count, and print and send
 * controls. Flags in the bean decide which badges and buttons show. A nested
 * SendDetailsToolAdapter lists order_tool when it has entries. Four views share
 * mOnItemClickListener, so the handler must branch on the view it receives as well as the row
 * position.
 */
package com.zensatia.supplier.adapter.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.SendDetailsBean
import com.zensatia.supplier.databinding.AdapterSendDetailsBinding
import com.zensatia.supplier.utils.Utils

class SendDetailsAdapter(
    var context: Context,
    val list: MutableList<SendDetailsBean>
) :
    RecyclerView.Adapter<SendDetailsAdapter.ViewHolder>() {
    lateinit var mOnItemClickListener: (view: View, position: Int) -> Unit
    /**
     * This starts at 0 and is set to 1 whenever a bound row has is_activity 1. Nothing in this
     * class sets it back, so it only shows whether any such row has been bound since the adapter
     * was created.
     */
    var is_activity = 0

    inner class ViewHolder(var viewBinding: AdapterSendDetailsBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterSendDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvNameSendDetails.text = list[position].purchaser_shop_name
        if (list[position].purchaser_shop_is_recharge_member == 1) {
            holder.viewBinding.ivVipSendDetails.visibility = View.VISIBLE
        } else {
            holder.viewBinding.ivVipSendDetails.visibility = View.GONE

        }
        if (list[position].is_activity == 1) {
            holder.viewBinding.ivSendFull.visibility = View.VISIBLE
            is_activity = 1
        } else {
            holder.viewBinding.ivSendFull.visibility = View.GONE
        }
        // INVISIBLE hides the edit button but keeps its space in the row. A member shop with the
        // member discount cannot be edited, and neither can any activity row. A member shop
        // without the discount flag still sees the button.
        if ((list[position].purchaser_shop_is_recharge_member == 1 && list[position].is_recharge_member_favourable == 1) || list[position].is_activity == 1) {
            holder.viewBinding.btnEditSendDetails.visibility = View.INVISIBLE

        } else {
            holder.viewBinding.btnEditSendDetails.visibility = View.VISIBLE

        }
        holder.viewBinding.tvCreatePriceSendDetails.text =
            "下单：¥" + Utils.moneyFormat(list[position].goods_price.toString())
        holder.viewBinding.tvCreateNumSendDetails.text = "x" + list[position].goods_count
        holder.viewBinding.tvSendPriceSendDetails.text =
            "发货：¥" + Utils.moneyFormat(list[position].goods_price_when_send_out.toString())
        holder.viewBinding.tvSendNumSendDetails.text = "x" + list[position].goods_count_when_send_out
        holder.viewBinding.tvToolNumSendDetails.text = "工具：" + list[position].order_tool.size + "个"
        // A row already confirmed as sent (is_confirm_send 1) drops its send button with GONE.
        // Both states are set on every bind because holders are reused.
        if (list[position].is_confirm_send == 1) {
            holder.viewBinding.btnSendSendDetails.visibility = View.GONE
        } else {
            holder.viewBinding.btnSendSendDetails.visibility = View.VISIBLE
        }
        // Once printing has happened the button shows the count, so supplier_print_count 2 gives a
        // label containing 2, while 0 shows the plain print label.
        if (list[position].supplier_print_count > 0) {
            holder.viewBinding.btnPrintSendDetails.text =
                "已打印" + list[position].supplier_print_count + "次"
        } else {
            holder.viewBinding.btnPrintSendDetails.text = "打印"
        }
        holder.viewBinding.tvToolAddSendDetails.setOnClickListener {
            mOnItemClickListener(it, position)
        }
        holder.viewBinding.btnEditSendDetails.setOnClickListener {
            mOnItemClickListener(it, position)
        }
        holder.viewBinding.btnSendSendDetails.setOnClickListener {
            mOnItemClickListener(it, position)
        }

        holder.viewBinding.btnPrintSendDetails.setOnClickListener {
            mOnItemClickListener(it, position)
        }

        if (list[position].order_tool != null && list[position].order_tool.size > 0) {
            holder.viewBinding.recyclerToolSendDetail.visibility = View.VISIBLE
            // This overwrites the count text set earlier, so the count stays only when the tool
            // list is empty, where it reads 0. When there are tools, the nested list shows them
            // instead.
            holder.viewBinding.tvToolNumSendDetails.text = "工具："
            val layoutManager = LinearLayoutManager(context)
            holder.viewBinding.recyclerToolSendDetail.layoutManager = layoutManager
            val adapter =
                SendDetailsToolAdapter(context, list[position].order_tool)
            holder.viewBinding.recyclerToolSendDetail.adapter = adapter
        } else {
            holder.viewBinding.recyclerToolSendDetail.visibility = View.GONE
        }
    }
}
