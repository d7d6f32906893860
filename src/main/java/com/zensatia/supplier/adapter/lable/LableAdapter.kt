/*
 * Shows goods awaiting label printing, one row per LableListBean.Item. Each row has an image, a
 * name, a printed-versus-total order count, the order count and the total goods count. The status
 * text changes colour once every order for the item has been printed. Row taps go to
 * mOnItemClickListener with the row position.
 */
package com.zensatia.supplier.adapter.lable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.bean.LableListBean
import com.zensatia.supplier.databinding.AdapterLableBinding
import com.zensatia.supplier.utils.glide.GlideUtil

class LableAdapter(var context: Context, val list: MutableList<LableListBean.Item>) :
    RecyclerView.Adapter<LableAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: AdapterLableBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterLableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull(0) passes null instead of throwing when the goods have no images.
        GlideUtil.ShowRoundImage(context, list[position].goods_image.getOrNull(0), holder.viewBinding.ivPicLable, 10)
        holder.viewBinding.tvNameLable.text = list[position].goods_name
        holder.viewBinding.tvStateLable.text =
            "已打印: ${list[position].printed_order_count}/${list[position].order_count}"
        // order_count is text, so it is parsed before the compare. For example, 3 printed of "3"
        // gives themeColor, and 2 printed of "5" gives color_ff3600. A non-numeric order_count
        // throws NumberFormatException.
        holder.viewBinding.tvStateLable.setTextColor(ContextCompat.getColor(context,if (list[position].printed_order_count==list[position].order_count.toInt()) R.color.themeColor else R.color.color_ff3600))
        holder.viewBinding.tvOrderNumLable.text = list[position].order_count
        // toString() is needed because setText with an Int is looked up as a string resource id.
        holder.viewBinding.tvGoodsNumLable.text = list[position].total_goods_count.toString()

        holder.itemView.setOnClickListener {
            mOnItemClickListener(it, position)
        }

    }

    lateinit var mOnItemClickListener: (View, Int) -> Unit


}
