/*
 * Binds a list of return orders to RecyclerView rows, one AdapterReturnBinding per row, showing
 * the shop avatar, shop name, return number, kind count and creation time. onBindViewHolder
 * derives a status label, a colour and an optional time row from the two agreement flags. A
 * refusal in either stage takes precedence over every other status. Row clicks are passed with the
 * bound position to mOnItemClickListener, which the owner must assign before any row is tapped.
 */
package com.zensatia.supplier.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.bean.ReturnGoodsBean
import com.zensatia.supplier.databinding.AdapterReturnBinding
import com.zensatia.supplier.utils.glide.GlideUtil

class ReturnAdapter(var context: Context, val list: MutableList<ReturnGoodsBean.Item>) :
    RecyclerView.Adapter<ReturnAdapter.ViewHolder>() {
    /**
     * Invoking this before it is assigned throws UninitializedPropertyAccessException, because it
     * is lateinit.
     */
    lateinit var mOnItemClickListener: (view: View, position: Int) -> Unit

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            AdapterReturnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideUtil.ShowCircleImg(
            context,
            list[position].purchaser_shop_avatar,
            holder.viewBinding.ivPicReturn
        )
        holder.viewBinding.tvNameReturn.text = list[position].purchaser_shop_name
        holder.viewBinding.tvNumerReturn.text = list[position].return_number
        // The count goes through toString so that a number is shown as text rather than passed to
        // the setText overload that takes a resource id.
        holder.viewBinding.tvClassReturn.text = list[position].goods_kind_count.toString()
        holder.viewBinding.tvCreateTimeReturn.text = list[position].create_datetime
        // Status precedence: a 2 in either flag means refused and wins over everything else. For
        // example, is_agree_apply = 1 with is_agree_return = 2 still shows the refused label,
        // timed by agree_return_datetime.
        if (list[position].is_agree_return == 2 || list[position].is_agree_apply == 2) {
            holder.viewBinding.tvStateReturn.text = "拒绝退货"
            holder.viewBinding.tvStateReturn.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff3600
                )
            )
            // Every branch sets the time row's visibility explicitly, because recycled holders
            // would otherwise keep the previous row's state.
            holder.viewBinding.llUpdateTimeReturn.visibility = View.VISIBLE
            holder.viewBinding.tvUpdateTimeTxt.text = "拒绝时间"
            // The time of the stage that refused: the application's, else the return's.
            holder.viewBinding.tvUpdateTimeReturn.text =
                if (list[position].is_agree_apply == 2) list[position].agree_apply_datetime else list[position].agree_return_datetime
        } else {
            if (list[position].is_agree_return == 1) {
                holder.viewBinding.tvStateReturn.text = "退货完成"
                holder.viewBinding.tvStateReturn.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color3
                    )
                )
                holder.viewBinding.llUpdateTimeReturn.visibility = View.VISIBLE
                holder.viewBinding.tvUpdateTimeTxt.text = "退货时间"
                // A completed return shows when the return was agreed.
                holder.viewBinding.tvUpdateTimeReturn.text = list[position].agree_return_datetime
            } else {
                // This is reached only when neither flag is 2 and the return flag is not 1, so an
                // agreed application without a completed return shows the application's agreement
                // time.
                if (list[position].is_agree_apply == 1) {
                    holder.viewBinding.tvStateReturn.text = "同意退货申请"
                    holder.viewBinding.tvStateReturn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )
                    holder.viewBinding.llUpdateTimeReturn.visibility = View.VISIBLE
                    holder.viewBinding.tvUpdateTimeTxt.text = "退货时间"
                    holder.viewBinding.tvUpdateTimeReturn.text =
                        list[position].agree_apply_datetime
                } else {
                    holder.viewBinding.tvStateReturn.text = "待处理"
                    holder.viewBinding.tvStateReturn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ff6601
                        )
                    )
                    // Any other combination, such as both flags at 0, counts as pending and hides
                    // the time row.
                    holder.viewBinding.llUpdateTimeReturn.visibility = View.GONE
                }

            }
        }
        // The lambda captures position at bind time, so after later insertions or removals it may
        // report a stale index until the row is rebound.
        holder.itemView.setOnClickListener {
            mOnItemClickListener(
                it, position
            )
        }

    }

    inner class ViewHolder(var viewBinding: AdapterReturnBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
