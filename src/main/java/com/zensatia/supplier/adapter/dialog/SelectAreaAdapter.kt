/*
 * Shows district names as tappable rows. The row whose name equals content gets the shape_f3f3f3_9
 * background, and every other row gets bg_write_corner_5. A tap gives the tapped row the marked
 * background at once and passes its position to the caller's OnItemClickListener.
 */
package com.zensatia.supplier.adapter.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.bean.AreaBean
import com.zensatia.supplier.databinding.ItemAreaSelectBinding

class SelectAreaAdapter(
    val content: String,
    val data: List<AreaBean.AreaBeanItem>,
    val context: Context,
    val onClickListener: OnItemClickListener
) : RecyclerView.Adapter<SelectAreaAdapter.MyHolder>() {

    inner class MyHolder(var viewBinding: ItemAreaSelectBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val viewBinding =
            ItemAreaSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // TextUtils.equals also counts two null strings as equal, so a null content marks any row
        // whose district_name is null.
        if (TextUtils.equals(content, data[position].district_name)) {
            holder.viewBinding.itemAreaName.setBackgroundResource(R.drawable.shape_f3f3f3_9)
        } else {
            holder.viewBinding.itemAreaName.setBackgroundResource(R.drawable.bg_write_corner_5)
        }
        holder.viewBinding.itemAreaName.text = data[position].district_name
        holder.viewBinding.itemAreaName.setOnClickListener {
            // Nothing here changes content, so this background lasts only until the holder is
            // bound again, when the comparison above chooses it anew.
            holder.viewBinding.itemAreaName.setBackgroundResource(R.drawable.shape_f3f3f3_9)
            onClickListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The caller gets only the tapped position and looks up the district in its own copy of data.
     */
    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
