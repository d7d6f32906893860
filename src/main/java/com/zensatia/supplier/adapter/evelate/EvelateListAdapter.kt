/*
 * Lists reviews from EvelateListBean.Comment.Item in a RecyclerView, one per row. Each row shows
 * the buyer shop name, the order and review times, the comment text and a member badge. Each
 * ViewHolder keeps the generated binding, and row taps go to mOnItemClickListener with the bound
 * position.
 */
package com.zensatia.supplier.adapter.evelate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.EvelateListBean
import com.zensatia.supplier.databinding.AdapterEvelateListBinding

class EvelateListAdapter(var context: Context, val list: MutableList<EvelateListBean.Comment.Item>) :
    RecyclerView.Adapter<EvelateListAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: AdapterEvelateListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterEvelateListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.viewBinding.ivVipEvelateList.visibility =
            if (list[position].purchaser_shop_recharge_member == 0) View.VISIBLE else View.GONE
        holder.viewBinding.tvTitleEvelateList.text = list[position].purchaser_shop_name
        holder.viewBinding.tvCreateTimeEvelateList.text = list[position].order_create_datetime
        holder.viewBinding.tvEvelateTimeEvelateList.text = list[position].create_datetime
        // The label is prefixed even when the comment is empty, so the row never shows a bare
        // blank.
        holder.viewBinding.tvRemakeEvelateList.text = "留言：${list[position].comment_content}"
        // This assignment runs last, so it sets the badge: a member value of 0 hides it and any
        // other value shows it.
        holder.viewBinding.ivVipEvelateList.visibility =
        if (list[position].purchaser_shop_recharge_member == 0) View.GONE else View.VISIBLE

        holder.itemView.setOnClickListener {
            mOnItemClickListener(it, position)
        }

    }

    /**
     * Must be assigned before the first row tap, because calling it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickListener: (View, Int) -> Unit


}
