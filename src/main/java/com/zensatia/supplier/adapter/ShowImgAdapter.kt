/*
 * Displays a read-only set of image URLs or paths as rounded thumbnails. A tap on a thumbnail is
 * reported to a callback set by the caller, with the tapped view and its position. It reuses the
 * AdapterPicUpBinding layout that UploadImgAdapter uses, but always hides the delete icon.
 */
package com.zensatia.supplier.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.databinding.AdapterPicUpBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil

class ShowImgAdapter(var context: Context, val list: List<String>) :
    RecyclerView.Adapter<ShowImgAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: AdapterPicUpBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Must be assigned before any thumbnail is tapped, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var mOnItemClickListener: (view: View, position: Int) -> Unit

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sizes the image view through the Utils helper on every bind, before the image loads, so
        // recycled holders keep the same size.
        Utils.setViewWidthHeight(context, holder.viewBinding.itemIvInfopic, 180, 0.25f)
        // Hidden on every bind because this adapter only displays images and offers no removal.
        holder.viewBinding.itemIvInfoDelete.visibility = View.GONE
        GlideUtil.ShowRoundImage(context, list[position], holder.viewBinding.itemIvInfopic, 10)

        holder.viewBinding.itemIvInfopic.setOnClickListener {
            mOnItemClickListener.invoke(it, position)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterPicUpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
