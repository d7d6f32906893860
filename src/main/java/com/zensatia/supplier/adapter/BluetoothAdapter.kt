/*
 * Shows Bluetooth devices in a RecyclerView, one row per device with its name and address on two
 * lines. Tapping a row shows that row's check mark, recolors its name and then passes the row's
 * index to onItemClickListener.
 */
package com.zensatia.supplier.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.AdapterBluetoothBinding

class BluetoothAdapter(var context: Context, val list: List<BluetoothDevice>) :
    RecyclerView.Adapter<BluetoothAdapter.MyHolder>() {

    /**
     * Must be assigned before the first row tap; it receives the adapter position the row had when
     * it was bound.
     */
    lateinit var onItemClickListener: ((Int) -> Unit)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val adapterBluetoothBinding = AdapterBluetoothBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyHolder(adapterBluetoothBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.viewBinding.itemBluetoothName.text = list[position].name + "\n" + list[position].address

        // The position is captured at bind time, so the index passed on reflects the list as it
        // was when this row was last bound.
        holder.itemView.setOnClickListener {

            holder.viewBinding.itemBluetoothRight.visibility = View.VISIBLE
            holder.viewBinding.itemBluetoothName.setTextColor(context.resources.getColor(R.color.themeColor))
            onItemClickListener.invoke(position)
        }

    }


    inner class MyHolder(binding: AdapterBluetoothBinding) : RecyclerView.ViewHolder(binding.root) {

        var viewBinding = binding

    }
}
