/*
 * Shows a list of image URLs as rounded thumbnails in a RecyclerView, one item per entry in pics,
 * and reports a tap on a thumbnail to the caller through onItemChildClick with that item's index.
 */
package com.zensatia.supplier.adapter.commodity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.databinding.AdapterInfoPicBinding
import com.zensatia.supplier.utils.glide.GlideUtil

class GoodDetailAdapter(
    val context: Context,
    var pics: List<String>
) :
    RecyclerView.Adapter<GoodDetailAdapter.MyHolder>() {

    inner class MyHolder(var viewBinding: AdapterInfoPicBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Must be assigned before any thumbnail is tapped, because reading an unset lateinit inside
     * the click listener throws.
     */
    lateinit var onItemChildClick: (position: Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding =
            AdapterInfoPicBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The shared item layout has a delete icon, which is hidden on every bind so this list
        // only displays images.
        holder.viewBinding.itemIvInfoDelete.visibility = View.GONE
        GlideUtil.ShowRoundImage(
            context,
            pics[position],
            holder.viewBinding.itemIvInfopic,
            10
        )
        holder.viewBinding.itemIvInfopic.setOnClickListener {
            onItemChildClick(position)
        }
    }

    override fun getItemCount(): Int {
        return pics.size
    }
}
