/*
 * Fills RecyclerView rows with LookLogisticsDataBean records, showing each record's opt_name and
 * content, plus its createtime passed through formatDate.
 */
package com.zensatia.supplier.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.LookLogisticsDataBean
import com.zensatia.supplier.databinding.AdapterLookLogisticsBinding
import java.text.SimpleDateFormat

class LookLogisticsAdapter(var context: Context, val list: List<LookLogisticsDataBean>) :
    RecyclerView.Adapter<LookLogisticsAdapter.ViewHolder>() {

    var num = 0;
    lateinit var mOnItemClickListener:(String,Int)->Unit

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterLookLogisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvName.text = list[position].opt_name
        holder.viewBinding.tvContent.text = list[position].content
        // createtime must not be null; otherwise the !! throws and the row fails to bind.
        holder.viewBinding.tvTime.text = formatDate(list[position].createtime!!)



    }


    // stamp is in seconds
    @SuppressLint("SimpleDateFormat")
    fun formatDate(stamp:Long):String{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Converts to milliseconds before formatting, so a stamp of 90 is formatted as 90000 ms
        // after the epoch, in the device's default time zone. A new formatter is built on each
        // call.
        return sdf.format(stamp * 1000)
    }



    inner class ViewHolder(binding: AdapterLookLogisticsBinding) : RecyclerView.ViewHolder(binding.root) {

        var viewBinding = binding


    }


}
