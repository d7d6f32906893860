/*
 * Shows a read-only row of pictures. Glide loads each string in data into an image view, the
 * delete icon is always hidden, and a tap on a picture reports its position through onItemClick.
 */
package com.zensatia.supplier.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zensatia.supplier.databinding.AdapterInfoPicBinding

class MineInfoLookAdapter(
    val data: List<String>?,
    var mContext: Context
) : RecyclerView.Adapter<MineInfoLookAdapter.MyHolder>() {

    inner class MyHolder(val viewBinding: AdapterInfoPicBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            AdapterInfoPicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list throws a NullPointerException here through !!.
        return data!!.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // This layout is shared with an editable picture list, so the delete control is hidden for
        // every row to keep this view read-only.
        holder.viewBinding.itemIvInfoDelete.visibility = View.GONE
        Glide.with(mContext).load(data?.get(position)).into(holder.viewBinding.itemIvInfopic)

        //单击
        holder.viewBinding.itemIvInfopic.setOnClickListener {
            onItemClick(position)
        }
    }

    /**
     * This must be set before a picture is tapped, because it is a lateinit property.
     */
    lateinit var onItemClick: (position: Int) -> Unit


}
