/*
 * Binds the goods lines of one order to AdapterOrderDetailBinding rows. Each row shows the first
 * goods image, the name, specification and count, the ordered price and subtotal, and the price,
 * count and subtotal at send-out. One order status, kept in status and set through setOrderStatus,
 * decides for every row whether the print button appears. Taps on the print and edit buttons go to
 * a single callback, which receives the view, the position and a type string that tells the two
 * apart.
 */
package com.zensatia.supplier.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.bean.OrderDetailsBean
import com.zensatia.supplier.databinding.AdapterOrderDetailBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil

class OrderDetailsAdapter(
    var context: Context, val list: MutableList<OrderDetailsBean.Detail>
) : RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder>() {

    /**
     * Declared lateinit, so it must be assigned before a print or edit button is tapped. The third
     * argument is "打印" for print and "修改" for edit.
     */
    lateinit var mOnItemClickListener: (view: View, pos: Int, type: String) -> Unit
    /**
     * Starts at 1, which hides every print button until another status is set.
     */
    var status = 1
    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var viewBinding: AdapterOrderDetailBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = AdapterOrderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    /**
     * This only stores the value. Rows already on screen keep their old print visibility until
     * they are bound again.
     */
    fun setOrderStatus(status: Int) {
        this.status = status
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvPrintRecycleItem.visibility = View.VISIBLE
        // Only the first entry of goods_image is loaded, so the list needs at least one element.
        GlideUtil.ShowRoundImage(context, list[position].goods_image[0], holder.viewBinding.ivPicRecycleItem, 10)
        holder.viewBinding.tvNameRecycleItem.text = list[position].goods_name
        holder.viewBinding.tvNumRecycleItem.text = "规格: ${list[position].goods_specification}x${list[position].goods_count}"
        holder.viewBinding.tvPriceRecycleItem.text = "¥${Utils.moneyFormat(list[position].goods_price.toString())}"
        holder.viewBinding.tvCreateInfoOrderDetails.text = "下单: ¥${Utils.moneyFormat(list[position].goods_price.toString())} x ${list[position].goods_count}"
        // The subtotal is price times count, computed before formatting. For example, price 3 and
        // count 4 give 12, which is then formatted as money.
        holder.viewBinding.tvCreateInfoPriceOrderDetails.text = "货款: ¥${Utils.moneyFormat((list[position].goods_price * list[position].goods_count).toString())}"
        holder.viewBinding.tvSendInfoOrderDetails.text = "发货: ¥${
            Utils.moneyFormat(list[position].goods_price_when_send_out.toString())}x${list[position].goods_count_when_send_out}"
        holder.viewBinding.tvSendInfoPriceOrderDetails.text = "货款: ¥${
            Utils.moneyFormat((list[position].goods_price_when_send_out * list[position].goods_count_when_send_out).toString())}"
        // Statuses 1 and 2 hide the print button. Any other status shows it, labelled with
        // supplier_print_count when that is above zero (3 gives "打印3次") and with plain "打印"
        // otherwise.
        when (status) {
            1, 2 -> {
                holder.viewBinding.tvPrintRecycleItem.visibility = View.GONE
            }
            else -> {
                holder.viewBinding.tvPrintRecycleItem.visibility = View.VISIBLE
                if (list[position].supplier_print_count > 0)
                    holder.viewBinding.tvPrintRecycleItem.text = "打印${list[position].supplier_print_count}次"
                else
                    holder.viewBinding.tvPrintRecycleItem.text = "打印"
            }
        }
        // Both listeners are set again on every bind, replacing the ones from the holder's earlier
        // item.
        holder.viewBinding.tvPrintRecycleItem.setOnClickListener {
            mOnItemClickListener(it, position, "打印")
        }
        holder.viewBinding.tvEditOrderDetails.setOnClickListener {
            mOnItemClickListener(it, position, "修改")
        }
    }
}
