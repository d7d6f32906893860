/*
 * Renders goods rows whose action buttons depend on mType, one of the strings "0" to "5", which
 * applies to the whole list. Each bind loads the first image, sets the status icon and bottom bar
 * for the type, then fills prices, stock, sales and name from the item. Every click target calls
 * mOnItemClickListener with a text key and the position: the three buttons send their current
 * label and the row itself sends "详情", so the caller dispatches on label text.
 */
package com.zensatia.supplier.adapter.commodity

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.R
import com.zensatia.supplier.bean.GoodsManagerBean
import com.zensatia.supplier.databinding.AdapterCommodityBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil

class CommodityAdapter(
    var mType: String,
    var context: Context,
    val list: List<GoodsManagerBean.ItemsDTO>
) : RecyclerView.Adapter<CommodityAdapter.ViewHolder>() {
    /**
     * Receives the action label and the row position; it must be assigned before any tap, since an
     * unassigned lateinit throws.
     */
    lateinit var mOnItemClickListener: (String, Int) -> Unit

    inner class ViewHolder(var viewBinding: AdapterCommodityBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = AdapterCommodityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loads the first entry of image with a corner value of 16, so each item needs at least
        // one image.
        GlideUtil.ShowRoundImage(
            context,
            list[position].image[0],
            holder.viewBinding.adapterCommodityImg,
            16
        )
        // The status icon starts hidden for every row; only types "0" and "5" show it, with the
        // under-review or audit-failure icon.
        holder.viewBinding.adapterCommodityStatus.visibility = View.GONE
        // Type "1" and any value not listed make no changes here.
        when (mType) {
            "0" -> {
                if (TextUtils.equals("is_available", "0")) {
                    holder.viewBinding.adapterCommodityLlPromotion.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.adapterCommodityLlPromotion.visibility = View.GONE
                }
                holder.viewBinding.adapterCommodityLlBottom.visibility = View.GONE
                holder.viewBinding.adapterCommodityStatus.visibility = View.VISIBLE
                holder.viewBinding.adapterCommodityStatus.setImageResource(R.mipmap.icon_under_review)
            }
            "1" -> {}
            "2" -> {
                holder.viewBinding.adapterCommodityLlBottom.visibility = View.VISIBLE
                holder.viewBinding.adapterCommodityLeft.visibility = View.INVISIBLE
                holder.viewBinding.adapterCommodityCenter.text = "下架"
                holder.viewBinding.adapterCommodityRight.text = "库存"
            }
            "3" -> {
                holder.viewBinding.adapterCommodityLlBottom.visibility = View.VISIBLE
                // In type "3" all three buttons are labelled, and a tap on the left one sends "删除"
                // with the position.
                holder.viewBinding.adapterCommodityLeft.text = "删除"
                holder.viewBinding.adapterCommodityCenter.text = "编辑"
                holder.viewBinding.adapterCommodityRight.text = "上架"
            }
            "4" -> {
                holder.viewBinding.adapterCommodityLlBottom.visibility = View.GONE
            }
            "5" -> {
                holder.viewBinding.adapterCommodityLlBottom.visibility = View.VISIBLE
                holder.viewBinding.adapterCommodityLeft.visibility = View.INVISIBLE
                holder.viewBinding.adapterCommodityCenter.text = "删除"
                holder.viewBinding.adapterCommodityRight.text = "编辑"
                holder.viewBinding.adapterCommodityStatus.visibility = View.VISIBLE
                holder.viewBinding.adapterCommodityStatus.setImageResource(R.mipmap.icon_audit_failure)
            }
        }

        holder.viewBinding.adapterCommodityPriceWholesale.text =
            Utils.moneyFormat(list[position].price.toString())
        // Promotion row visibility set in a branch above is replaced here: hidden when is_promote
        // is 0, otherwise shown with recharge_member_price formatted as money.
        if (list[position].is_promote == 0) {
            holder.viewBinding.adapterCommodityLlPromotion.visibility = View.GONE
        } else {
            holder.viewBinding.adapterCommodityLlPromotion.visibility = View.VISIBLE
            holder.viewBinding.adapterCommodityPricePromotion.text =
                Utils.moneyFormat(list[position].recharge_member_price.toString())
        }
        // Count followed by the unit in 【】 brackets, e.g. stock_count 12 with unit "kg" gives
        // "12【kg】"; sales use the same form.
        holder.viewBinding.adapterCommodityStock.text =
            list[position].stock_count.toString() + "【" + list[position].unit + "】"
        holder.viewBinding.adapterCommoditySales.text =
            list[position].sold_count.toString() + "【" + list[position].unit + "】"
        // A level name, when present, is appended in parentheses, e.g. name "Apple" with level "A"
        // shows "Apple(A)".
        if (list[position].goods_level_name != null) {
            holder.viewBinding.adapterCommodityName.text =
                list[position].name + "(" + list[position].goods_level_name + ")"
        }else{
            holder.viewBinding.adapterCommodityName.text =
                list[position].name
        }
        // The label is read at tap time, so the key sent matches what the button shows.
        holder.viewBinding.adapterCommodityLeft.setOnClickListener {
            mOnItemClickListener.invoke(
                holder.viewBinding.adapterCommodityLeft.text.toString(),
                position
            )
        }
        holder.viewBinding.adapterCommodityCenter.setOnClickListener {
            mOnItemClickListener.invoke(
                holder.viewBinding.adapterCommodityCenter.text.toString(),
                position
            )
        }
        holder.viewBinding.adapterCommodityRight.setOnClickListener {
            mOnItemClickListener.invoke(
                holder.viewBinding.adapterCommodityRight.text.toString(),
                position
            )
        }
        // A tap elsewhere on the row sends the fixed key "详情" instead of a button label.
        holder.itemView.setOnClickListener {
            mOnItemClickListener.invoke(
                "详情",
                position
            )
        }
    }

}
