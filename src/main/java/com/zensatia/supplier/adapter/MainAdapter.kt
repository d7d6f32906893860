/*
 * Renders a list of MainBean entries as rows with an icon, a label and an optional count badge,
 * and passes clicks to a callback set by the caller. The host assigns mOnItemClickListener before
 * any row is clicked. It may also set num, which appears only on the row whose text equals one
 * fixed label. num is read only in onBindViewHolder, so a new value shows only after that row is
 * bound again.
 */
package com.zensatia.supplier.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.bean.MainBean
import com.zensatia.supplier.databinding.AdapterMainBinding
import com.zensatia.supplier.utils.glide.GlideUtil

class MainAdapter(var context: Context, val list: List<MainBean>) :
    RecyclerView.Adapter<MainAdapter.ViewHolder>() {

    inner class ViewHolder(var viewBinding: AdapterMainBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Must be assigned before any row or test button is clicked, because reading an unassigned
     * lateinit property throws. It receives the row's href, or a fixed marker string from the test
     * button, plus the position.
     */
    lateinit var mOnItemClickListener: (href: String, position: Int) -> Unit
    /**
     * Badge count; zero hides the badge on every row.
     */
    var num = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.tvMain.text = list[position].text
        // Only the row whose href equals this fixed value gets the local Bluetooth icon and a
        // visible test button. Every other row loads its icon through GlideUtil and hides the
        // button.
        if (list[position].href == "huaxun://com.huaxun.supplier?action=BluetoothActivity") {
            holder.viewBinding.tvTestBluetoothMain.visibility = View.VISIBLE
            holder.viewBinding.ivMain.setImageResource(R.mipmap.icon_bluetooth)
        } else {
            GlideUtil.ShowCircleImg(context, list[position].icon, holder.viewBinding.ivMain)
            holder.viewBinding.tvTestBluetoothMain.visibility = View.GONE
        }
        // Both branches set visibility, so a recycled holder never keeps a badge from an earlier
        // row. For example, num = 3 shows "3" on the matching row only.
        if (num != 0 && list[position].text.equals("回收列表")) {
            holder.viewBinding.tvMainReciveNum.visibility = View.VISIBLE
            holder.viewBinding.tvMainReciveNum.text = num.toString()
        } else {
            holder.viewBinding.tvMainReciveNum.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            mOnItemClickListener.invoke(list[position].href, position)
        }
        holder.viewBinding.tvTestBluetoothMain.setOnClickListener {
            // Passes a fixed string instead of the href, so the listener can tell a test-button
            // tap from a row tap.
            mOnItemClickListener.invoke("测试打印", position)

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
