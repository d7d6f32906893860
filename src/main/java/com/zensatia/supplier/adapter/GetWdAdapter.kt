/*
 * Binds GetWd entries to RecyclerView rows showing name, address, time, phone and distance, with
 * selected entries drawn in green and the others in dark gray. Row taps send the row index to
 * mOnItemClickListener. Taps on the phone area send that entry's phone string to
 * mOnItemPhoneClickListener. Both lambdas must be assigned before the user can tap.
 */
package com.zensatia.supplier.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.bean.GetWd
import com.zensatia.supplier.databinding.AdapterGetWdBinding

class GetWdAdapter(var context: Context, val list: List<GetWd>) :
    RecyclerView.Adapter<GetWdAdapter.ViewHolder>() {

    var num = 0;
    lateinit var mOnItemClickListener: (Int) -> Unit
    lateinit var mOnItemPhoneClickListener: (String) -> Unit

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterGetWdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.viewBinding.tvName.text = "名称:" + list[position].name
        // Province, city, area and street address are joined with single spaces after the 地址:
        // label.
        holder.viewBinding.tvContent.text =
            "地址:" + list[position].province + " " + list[position].city + " " + list[position].area + " " + list[position].address
        holder.viewBinding.tvAddress.text = "时间:" + list[position].cl_time

        holder.viewBinding.tvPhone.setText(list[position].phone)

        // The km unit is appended as text, so a distance of 2.5 is shown as 距离:2.5km.
        holder.viewBinding.tvDistance.text = "距离:" + list[position].distance + "km"

        // Both branches set all five text colors, so a reused holder never keeps the previous
        // row's colors.
        if (list[position].select) {
            holder.viewBinding.tvName.setTextColor(Color.parseColor("#1BC083"))
            holder.viewBinding.tvContent.setTextColor(Color.parseColor("#1BC083"))
            holder.viewBinding.tvAddress.setTextColor(Color.parseColor("#1BC083"))
            holder.viewBinding.tvPhone.setTextColor(Color.parseColor("#1BC083"))
            holder.viewBinding.tvDistance.setTextColor(Color.parseColor("#1BC083"))
        } else {
            holder.viewBinding.tvName.setTextColor(Color.parseColor("#333333"))
            holder.viewBinding.tvContent.setTextColor(Color.parseColor("#333333"))
            holder.viewBinding.tvAddress.setTextColor(Color.parseColor("#333333"))
            holder.viewBinding.tvPhone.setTextColor(Color.parseColor("#333333"))
            holder.viewBinding.tvDistance.setTextColor(Color.parseColor("#333333"))
        }

        // The index is the one captured when this holder was bound. This adapter never changes the
        // select flag itself, so the receiver must update it and refresh the rows for the green
        // highlight to move.
        holder.itemView.setOnClickListener {
            mOnItemClickListener.invoke(position)
            }


        holder.viewBinding.rlPhone.setOnClickListener {
            var phone = list[position].phone
            // An entry with a null phone makes the phone tap do nothing.
            if (phone != null) {
                mOnItemPhoneClickListener.invoke(phone)
            }
        }


    }

    inner class ViewHolder(binding: AdapterGetWdBinding) : RecyclerView.ViewHolder(binding.root) {
        var viewBinding = binding
    }


}
