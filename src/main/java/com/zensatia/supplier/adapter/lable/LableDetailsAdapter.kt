/*
 * Lists per-shop shipping records for one label, one row per SendDetailsBean. Each row compares
 * the ordered price and quantity with the values at send-out, and shows the print count, tool use,
 * member badge, shipping state and district. The tool link and the print button both call
 * mOnItemClickListener with the clicked view and the row position. The row itself has no click
 * handler.
 */
package com.zensatia.supplier.adapter.lable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.bean.SendDetailsBean
import com.zensatia.supplier.databinding.AdapterLableDetailsBinding
import com.zensatia.supplier.utils.Utils

class LableDetailsAdapter(var context: Context, val list: MutableList<SendDetailsBean>) :
    RecyclerView.Adapter<LableDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: AdapterLableDetailsBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterLableDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvNameLableDetails.text = list[position].purchaser_shop_name
        // The price is turned into text and passed through Utils.moneyFormat before the label and
        // yuan sign are added. The send-out price below follows the same path.
        holder.viewBinding.tvCreatePriceLableDetails.text = "下单：¥" + Utils.moneyFormat(list[position].goods_price.toString())
        holder.viewBinding.tvCreateNumLableDetails.text = "x" + list[position].goods_count.toString()
        holder.viewBinding.tvSendPriceLableDetails.text = "发货：¥" + Utils.moneyFormat(list[position].goods_price_when_send_out.toString())
        holder.viewBinding.tvSendNumLableDetails.text = "x" + list[position].goods_count_when_send_out.toString()
        // A positive print count puts the count in the button text, so 2 gives 已打印2 次. Zero or
        // less shows the plain print label.
        if (list[position].supplier_print_count > 0) {
            holder.viewBinding.btnPrintLableDetails.text = "已打印${list[position].supplier_print_count} 次"
        } else {
            holder.viewBinding.btnPrintLableDetails.text = "打印"
        }

        // The tool link appears only when order_tool has entries. The count text below uses the
        // same size check, so 3 tools give 工具：3个.
        holder.viewBinding.tvToolLookLableDetails.visibility =
            if (list[position].order_tool.size == 0) View.GONE else View.VISIBLE

        holder.viewBinding.tvToolNumLableDetails.text =
            if (list[position].order_tool.size == 0)"工具：未使用工具" else "工具：${list[position].order_tool.size}个"


        if (list[position].purchaser_shop_is_recharge_member == 0) {
            holder.viewBinding.ivVipLableDetails.visibility = View.GONE
        } else {
            holder.viewBinding.ivVipLableDetails.visibility = View.VISIBLE
        }

        // An is_confirm_send of 0 means not sent and uses color_ff6601. Any other value counts as
        // sent and uses themeColor. Both branches set the text and the colour, so a recycled row
        // does not keep its earlier state.
        if (list[position].is_confirm_send == 0) {
            holder.viewBinding.tvStateLableDetails.text = "未发货"
            holder.viewBinding.tvStateLableDetails.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff6601
                )
            )
        } else {
            holder.viewBinding.tvStateLableDetails.text = "已发货"
            holder.viewBinding.tvStateLableDetails.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.themeColor
                )
            )
        }

        // The handler receives the clicked view, so it can tell the tool link from the print
        // button by that view.
        holder.viewBinding.tvToolLookLableDetails.setOnClickListener {
            mOnItemClickListener(it, position)
        }

        holder.viewBinding.btnPrintLableDetails.setOnClickListener {
            mOnItemClickListener(it, position)
        }


        holder.viewBinding.tvArea.text = list[position].purchaser_district_name
    }

    lateinit var mOnItemClickListener: (View, Int) -> Unit


}
