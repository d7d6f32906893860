/*
 * Binds the goods lines of one return to RecyclerView rows, showing the first image, name and
 * unit, specification and count, and the price at order time. Each row also shows price × count
 * lines for the ordered, shipped and returned quantities, plus the refund owed, each price passed
 * through Utils.moneyFormat. Only the print button reports clicks, with the bound position, to
 * mOnItemClickListener, which must be assigned first.
 */
package com.zensatia.supplier.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zensatia.supplier.bean.ReturnDetailBean
import com.zensatia.supplier.databinding.AdapterReturnItemBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil

class ReturnDetailsAdapter(var context: Context, val list: MutableList<ReturnDetailBean.Detail>) :
    RecyclerView.Adapter<ReturnDetailsAdapter.ViewHolder>() {
    /**
     * Invoking this before it is assigned throws UninitializedPropertyAccessException, because it
     * is lateinit.
     */
    lateinit var mOnItemClickListener: (view: View, position: Int) -> Unit

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            AdapterReturnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first image is shown; an empty list clears the picture instead of indexing past
        // the end, so a reused holder does not keep the previous row's picture.
        if (list[position].goods_image.size > 0) {
            GlideUtil.ShowRoundImage(
                context,
                list[position].goods_image[0],
                holder.viewBinding.ivPicRecycleItem, 10
            )
        } else {
            Glide.with(context).clear(holder.viewBinding.ivPicRecycleItem)
        }
        holder.viewBinding.tvNameRecycleItem.text = list[position].goods_name.toString()+"/"+list[position].goods_unit.toString()
        holder.viewBinding.tvNumRecycleItem.text =
            "规格: " + list[position].goods_specification + "x" + list[position].goods_count
        holder.viewBinding.tvPriceRecycleItem.text =  "¥" + Utils.moneyFormat(list[position].goods_price.toString())
        holder.viewBinding.itemPlaceAnOrder.text = "下单：¥" + Utils.moneyFormat(list[position].goods_price.toString())+ "x" +list[position].goods_count
        holder.viewBinding.itemShip.text = "发货：¥" + Utils.moneyFormat(list[position].goods_price_when_send_out.toString())+ "x" +list[position].goods_count_when_send_out
        // The returned quantity is priced at the shipped price, not the order price, matching the
        // refund line below.
        holder.viewBinding.itemReturnGoods.text = "退货：¥" + Utils.moneyFormat(list[position].goods_price_when_send_out.toString())+ "x" +list[position].goods_return_count
        // The refund is the shipped price times the returned count, multiplied before formatting;
        // for example, 12.5 × 3 gives 37.5 before moneyFormat.
        holder.viewBinding.itemReturnMoney.text = "应退款：¥" + Utils.moneyFormat((list[position].goods_price_when_send_out*list[position].goods_return_count).toString())
        // Only the print view is clickable here, not the whole row, and position is captured at
        // bind time.
        holder.viewBinding.tvPrintRecycleItem.setOnClickListener {
            mOnItemClickListener(
                it, position
            )
        }

    }

    inner class ViewHolder(var viewBinding: AdapterReturnItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
