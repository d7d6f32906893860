/*
 * Shows each ShopManagerBean as a row with its name and count, binding both text views straight
 * from the list by position. Rows have no click handling. The list is read on every bind and every
 * item count, so after the caller changes its contents, a notify call is needed for the rows to
 * update.
 */
package com.zensatia.supplier.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.ShopManagerBean
import com.zensatia.supplier.databinding.AdapterShopManagerBinding

class ShopManagerAdapter(var context: Context, val list: List<ShopManagerBean>) :
    RecyclerView.Adapter<ShopManagerAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: AdapterShopManagerBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvTitleShopManager.text = list[position].name
        holder.viewBinding.tvContentShopManager.text = list[position].count
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent's context and attachToRoot false, so layout params come from
        // the RecyclerView while the RecyclerView itself attaches the view.
        val binding =
            AdapterShopManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
