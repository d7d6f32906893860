/*
 * Shows picked LocalMedia items as rounded thumbnails in an upload grid. An item whose path is the
 * literal "default" acts as an add-picture slot, with a fixed icon and no delete button. The
 * thumbnail and the delete icon report to the same callback, which tells them apart by the view it
 * receives.
 */
package com.zensatia.supplier.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.AdapterPicUpBinding
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.luck.picture.lib.entity.LocalMedia

class UploadImgAdapter(var context: Context, val list: List<LocalMedia>) :
    RecyclerView.Adapter<UploadImgAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: AdapterPicUpBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Must be assigned before any tap. It receives the tapped view, either itemIvInfopic or
     * itemIvInfoDelete, plus the position.
     */
    lateinit var mOnItemClickListener: (view: View, position: Int) -> Unit

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.setViewWidthHeight(context, holder.viewBinding.itemIvInfopic, 180, 0.25f)

        // For two items where the second has path "default", the first shows a deletable photo and
        // the second shows the add icon.
        if (list[position].path == "default") {
            holder.viewBinding.itemIvInfopic.setImageResource(R.mipmap.icon_up_img)
            // Visibility is set in both branches, so a recycled holder does not keep a delete icon
            // from a photo row.
            holder.viewBinding.itemIvInfoDelete.visibility = View.GONE
        } else {
            holder.viewBinding.itemIvInfoDelete.visibility = View.VISIBLE
            GlideUtil.ShowRoundImage(
                context,
                list[position].path,
                holder.viewBinding.itemIvInfopic,
                10
            )
        }

        holder.viewBinding.itemIvInfopic.setOnClickListener {
            mOnItemClickListener.invoke(it, position)
        }
        // Shares the thumbnail's callback; the handler must check the view to tell a delete from
        // an open or add tap.
        holder.viewBinding.itemIvInfoDelete.setOnClickListener {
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
