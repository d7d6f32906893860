/*
 * Lists one level of an address hierarchy for single selection. mType chooses which name field
 * each item shows, index marks the highlighted row, and taps report the row position through
 * onItemClickListener. A caller typically calls setIndex with the tapped position to move the
 * highlight. That call rebinds every row.
 */
package com.zensatia.supplier.adapter.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensatia.supplier.R
import com.zensatia.supplier.bean.mine.ProvinceCityDistrictBean
import com.zensatia.supplier.databinding.ItemAddrLayoutBinding

/**
 * mType selects the displayed field: 1 province, 2 city, 3 district, 4 town, 5 village, 6 zone and
 * 7 market.
 */
class AddrProvinceAdapter(
    val data: List<ProvinceCityDistrictBean?>?,
    private val mContext: Context,
    private val mType: Int
) : RecyclerView.Adapter<AddrProvinceAdapter.MyHolder>() {
    /**
     * It starts at 0, so the first row is highlighted before any selection is made.
     */
    private var index = 0
    fun setIndex(index: Int) {
        this.index = index
        // The whole list is rebound because both the previously selected row and the new one need
        // their colors changed.
        notifyDataSetChanged()
    }

    inner class MyHolder(var viewBinding: ItemAddrLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val viewBinding = ItemAddrLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // data and each of its items are dereferenced with !!, so a null list or null entry throws
        // a NullPointerException when it is read.
        return data!!.size


    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        when (mType) {
            1 -> holder.viewBinding.itemAddrProvince.text = data!![position]!!.province_name
            2 -> holder.viewBinding.itemAddrProvince.text = data!![position]!!.city_name
            3 -> holder.viewBinding.itemAddrProvince.text = data!![position]!!.district_name
            4 -> holder.viewBinding.itemAddrProvince.text = data!![position]!!.town_name
            5 -> holder.viewBinding.itemAddrProvince.text = data!![position]!!.village_name
            6 -> holder.viewBinding.itemAddrProvince.text = data!![position]!!.zone_name
            7 -> holder.viewBinding.itemAddrProvince.text = data!![position]!!.market_name
        }

        // Both branches set the text and background colors, so a reused holder never keeps the
        // highlight of an earlier position.
        if (index == position) {
            holder.viewBinding.itemAddrProvince.setTextColor(mContext.resources.getColor(R.color.themeColor))
            holder.viewBinding.itemAddrProvince.setBackgroundColor(
                mContext.resources.getColor(R.color.white)
            )
        } else {
            holder.viewBinding.itemAddrProvince.setTextColor(mContext.resources.getColor(R.color.color3))
            holder.viewBinding.itemAddrProvince.setBackgroundColor(
                mContext.resources.getColor(R.color.color_F8F9FC)
            )
        }

        // The position passed on is the one captured at bind time, not re-read when the row is
        // tapped.
        holder.itemView.setOnClickListener { onItemClickListener(position) }
    }

    /**
     * This must be assigned before the first tap. Reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: (position: Int) -> Unit
}
