/*
 * Shows goods in a RecyclerView, one row per EvelateBean.Item, with a rounded first image, the
 * name and the comment count. The list is held by reference, so the caller changes it and notifies
 * the adapter. Row taps go out through mOnItemClickListener, which must be set before any tap.
 */
package com.zensatia.supplier.adapter.evelate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.EvelateBean
import com.zensatia.supplier.databinding.AdapterEvelateBinding
import com.zensatia.supplier.utils.glide.GlideUtil

class EvelateAdapter(var context: Context, val list: MutableList<EvelateBean.Item>) :
    RecyclerView.Adapter<EvelateAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: AdapterEvelateBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        val binding = AdapterEvelateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first image is loaded, and only when the list has at least one.
        if (list[position].image.size > 0) {
            GlideUtil.ShowRoundImage(context, list[position].image[0], holder.viewBinding.ivPicEvelate, 10)
        }
        holder.viewBinding.tvNameEvelate.text = list[position].name
        holder.viewBinding.tvNumEvelate.text = "${list[position].goods_comment}条"

        holder.itemView.setOnClickListener {
            // The position passed is the one captured when this row was bound.
            mOnItemClickListener(it, position)
        }

        // Clicks on the image are consumed without any action
        holder.viewBinding.ivPicEvelate.setOnClickListener {
        }
    }

    lateinit var mOnItemClickListener: (View, Int) -> Unit


}
