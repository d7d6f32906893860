/*
 * Fills a RecyclerView with order rows from a mutable list of OrderListBean.Item.
 * onCreateViewHolder inflates one AdapterOrderBinding per holder, and onBindViewHolder writes the
 * item at that position into it: shop avatar, name, district, state label, order number, money,
 * times and print progress. Clicks are passed to two callback properties, one for the whole row
 * and one for the logistics button. Each callback gets the clicked view and the position that was
 * bound.
 */
package com.zensatia.supplier.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.R
import com.zensatia.supplier.bean.OrderListBean
import com.zensatia.supplier.databinding.AdapterOrderBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil

class OrderAdapter(
    var context: Context, val list: MutableList<OrderListBean.Item>
) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {


    /**
     * Declared lateinit, so reading it before it is assigned throws. The owner must set this and
     * mLookClickListener before any row or logistics button can be tapped.
     */
    lateinit var mOnItemClickListener: (view: View, pos: Int) -> Unit
    lateinit var mLookClickListener: (view: View, pos: Int) -> Unit
    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var viewBinding: AdapterOrderBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = AdapterOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideUtil.ShowCircleImg(context, list[position].purchaser_shop_avatar, holder.viewBinding.ivPicOrder)
        holder.viewBinding.tvNameOrder.text = list[position].purchaser_shop_name
        // This runs on every bind because holders are recycled. Without it, a row that last showed
        // state 3 would keep its logistics button under a different state.
        holder.viewBinding.btnLookLogistics.visibility = View.GONE
//        1客户下单尚未支付；2已付款，待发货；3已发货，客户尚未收货；4配送中；5已送达；6客户已确认收货，交易完成；7买方已评价；8已退货；9客户未支付，订单已取消；10客户删除订单
        holder.viewBinding.tvStateOrder.text = when (list[position].order_state) {
            1 -> "待支付"
            2 -> "待发货"
            // apply runs the block for its side effect and still returns the label. Only state 3
            // makes the button visible again after the reset above.
            3 -> "已发货".apply { holder.viewBinding.btnLookLogistics.visibility = View.VISIBLE }
            4 -> "配送中"
            5 -> "已送达"
            6 -> "已收货"
            7 -> "已评价"
            8 -> "已退货"
            9 -> "已取消"
            10 -> "已删除"
            else -> ""
        }
        holder.viewBinding.tvNumerOrder.text = list[position].order_number
        holder.viewBinding.tvClassOrder.text = "${list[position].goods_kind_count}"
        holder.viewBinding.tvDepositPriceOrder.text = "¥${Utils.moneyFormat(list[position].goods_money_when_created.toString())}"
        holder.viewBinding.tvPriceOrder.text = "¥${Utils.moneyFormat(list[position].goods_money_when_send_out.toString())}"
        holder.viewBinding.tvCreateTimeOrder.text = list[position].create_datetime
        holder.viewBinding.tvPayTimeOrder.text = list[position].pay_datetime
        holder.viewBinding.tvPrintStateOrder.text = "${list[position].print_goods_kind_count}/" + "${list[position].goods_kind_count}"
        // None printed selects color_ff3600, some but not all selects color_ff6601, and all or
        // more selects themeColor. For example, 2 of 5 kinds shows "2/5" in color_ff6601.
        val color = if (list[position].print_goods_kind_count == 0) R.color.color_ff3600 else if (list[position].print_goods_kind_count < list[position].goods_kind_count) R.color.color_ff6601 else R.color.themeColor
        holder.viewBinding.tvPrintStateOrder.setTextColor(context.resources.getColor(color))
        holder.itemView.setOnClickListener {
            // The position passed here is the one captured when this row was bound.
            mOnItemClickListener(it, position)
        }
        //查看物流
        holder.viewBinding.btnLookLogistics.setOnClickListener {
            mLookClickListener(it, position)
        }
        holder.viewBinding.tvArea.text=list[position].purchaser_shop_district_name

    }
}
