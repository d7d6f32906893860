/*
 * Lists goods levels by name and marks at most one row as selected, the one whose position equals
 * index. A row tap only forwards its position to mOnItemClickListener; the marker moves only after
 * index is reassigned and the rows are bound again.
 */
package com.zensatia.supplier.adapter.commodity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.bean.GoodsLevelBean
import com.zensatia.supplier.databinding.AdapterLevelSelectBinding

import java.util.ArrayList

class AdapterLevelSelect(
    val data: ArrayList<GoodsLevelBean>,
    context: Context
) : RecyclerView.Adapter<AdapterLevelSelect.MyHolder>() {

    /**
     * Selected position; -1 matches no row, so every marker starts hidden.
     */
    var index = -1

    inner class MyHolder(var viewBinding: AdapterLevelSelectBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = AdapterLevelSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.viewBinding.adapterLevelName.text = data[position].name
        // Both branches set visibility, so a recycled holder never keeps a marker from an earlier
        // row.
        if (index == position) {
            holder.viewBinding.adapterLevelStatus.visibility = View.VISIBLE
        } else {
            holder.viewBinding.adapterLevelStatus.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            mOnItemClickListener.invoke(position)
        }
    }

    lateinit var mOnItemClickListener: (Int) -> Unit

}
