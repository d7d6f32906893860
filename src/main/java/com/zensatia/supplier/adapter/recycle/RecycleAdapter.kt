/*
 * Shows one card per return order from a ReycleBean.Item, with shop, order number and message
 * labels and a nested vertical list of the order's detail rows, built by a fresh
 * RecycleItemAdapter on every bind. The caller sets type and mOnItemClickListener; type decides
 * whether the submit button shows, and a tap on it passes the button and row position to the
 * listener.
 */
package com.zensatia.supplier.adapter.recycle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.ReycleBean
import com.zensatia.supplier.databinding.AdapterRecycleBinding

class RecycleAdapter(
    var context: Context,
    val list: MutableList<ReycleBean.Item>
) :
    RecyclerView.Adapter<RecycleAdapter.ViewHolder>() {
    /**
     * This must be assigned before any submit button is tapped, because it is lateinit and is
     * called directly.
     */
    lateinit var mOnItemClickListener: (view: View, position: Int) -> Unit
    /**
     * Only "2" makes the submit button visible; any other value hides it with GONE on every bind.
     */
    var type = "0"

    inner class ViewHolder(var viewBinding: AdapterRecycleBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterRecycleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvTitleRecycle.text = "订货商：" + list[position].purchaser_shop_name
        holder.viewBinding.tvInfoRecycle.text = "订单号: " + list[position].tool_return_number
        holder.viewBinding.tvRemakeRecycle.text = "留言: " + list[position].describe
        holder.viewBinding.btnSubmitRecycle.visibility =
            if (type == "2") {
                View.VISIBLE
            } else {
                View.GONE
            }
        val itemAdapter = RecycleItemAdapter(context, list[position].detail)
        holder.viewBinding.rvRecycle.layoutManager = LinearLayoutManager(context)
        holder.viewBinding.rvRecycle.adapter = itemAdapter
        holder.viewBinding.btnSubmitRecycle.setOnClickListener {
            mOnItemClickListener(it, position)
        }
    }
}
