/*
 * Shows a full-screen popup for picking one GetWd entry and hands the chosen entry to the caller's
 * listener on confirm. The choice is either a pinned entry whose id matches the id argument or a
 * row in a RecyclerView. Rows come from the shared dataList, which the two tabs refill from list
 * or list2, and the adapter marks a row by its select flag. The isSelect flag records whether the
 * pinned entry or a row is the current choice, and every click handler updates it together with
 * the select flags so that one choice is active.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.GetWdAdapter
import com.zensatia.supplier.bean.GetWd
import com.zensatia.supplier.databinding.PopGetWdBinding
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import android.widget.PopupWindow

class PopGetWd : PopupWindow() {
    /**
     * Backing list handed to the adapter; the tab handlers clear and refill it in place, so the
     * adapter keeps seeing the same list object.
     */
    val dataList = ArrayList<GetWd>()
    /**
     * True when the pinned entry in wd is what confirm returns; false means confirm looks for a
     * row with select set.
     */
    var isSelect = false
    /**
     * The pinned entry; it stays a default GetWd unless an id match is found below.
     */
    private var wd = GetWd()
    fun pop(context: Context, list: ArrayList<GetWd>, list2: ArrayList<GetWd>,id:String, onDialogClick: setOnDialogClickListener) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PopGetWdBinding.inflate(inflater)
        val view = binding.root

        // Created on first access, which is the assignment to the RecyclerView just below.
        val adapter : GetWdAdapter by lazy { GetWdAdapter(context, dataList) }
        binding.bluetoothRecycler.layoutManager = LinearLayoutManager(context)
        binding.bluetoothRecycler.adapter = adapter
        dataList.addAll(list)
        adapter.notifyDataSetChanged()
        // Matches an entry when its id, turned into a string, equals id. A match clears every
        // row's select flag, pins the entry and sets isSelect, so confirm returns it without
        // further clicks; it also fills llWd with the entry's name, region and address.
        for(i in list){
            if(i.id.toString() == id){
                for(j in dataList){
                    j.select =false
                }
                wd = i
                isSelect = true
                binding.llWd.visibility = View.VISIBLE
                binding.tvName.text = i.name
                binding.tvContent.text = i.province+" "+i.city+" "+i.area
                binding.tvAddress.text = i.address
            }
        }
        // Checked after list, so a match here replaces one found in list.
        for(i in list2){
            if(i.id.toString() == id){
                for(j in dataList){
                    j.select =false
                }
                wd = i
                isSelect = true
                binding.llWd.visibility = View.VISIBLE
                binding.tvName.text = i.name
                binding.tvContent.text = i.province+" "+i.city+" "+i.area
                binding.tvAddress.text = i.address
            }
        }
        // Tapping the pinned card makes it the choice again: row flags are cleared and redrawn,
        // and its three texts take the same color used for the active tab.
        binding.llWd.setOnClickListener{
            for(i in dataList){
                i.select =false
            }
            adapter.notifyDataSetChanged()
            isSelect =true
            binding.tvName.setTextColor(Color.parseColor("#1BC083"))
            binding.tvContent.setTextColor(Color.parseColor("#1BC083"))
            binding.tvAddress.setTextColor(Color.parseColor("#1BC083"))
        }

        // Confirm prefers the pinned entry. Otherwise it returns the first flagged row among the
        // rows now shown; if none is flagged, the popup stays open and a toast asks for a choice.
        binding.tvConfirmPrompt.setOnClickListener{
            if(isSelect){
                onDialogClick.onClick(wd)
                dismiss()
            }else{
                for(i in dataList){
                    if(i.select){
                        onDialogClick.onClick(i)
                        dismiss()
                        return@setOnClickListener
                    }
                }
                Toasty.normal(context,"请选择放货地址").show()
            }
        }
        binding.tvCancelPrompt.setOnClickListener{
            dismiss()
        }

        // The tabs swap which list fills dataList; select flags live on the entries, so a row
        // picked on one tab is not found by confirm while the other tab is shown.
        binding.tv1.setOnClickListener {
            binding.tv1.setTextColor(Color.parseColor("#1BC083"))
            binding.tv2.setTextColor(Color.parseColor("#333333"))
            dataList.clear()
            dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
        binding.tv2.setOnClickListener {
            binding.tv2.setTextColor(Color.parseColor("#1BC083"))
            binding.tv1.setTextColor(Color.parseColor("#333333"))
            dataList.clear()
            dataList.addAll(list2)
            adapter.notifyDataSetChanged()
        }

        // Here it is the tapped row's position in dataList; the pinned card returns to the default
        // color, isSelect is cleared and only that row is flagged.
        adapter.mOnItemClickListener = {
            binding.tvName.setTextColor(Color.parseColor("#333333"))
            binding.tvContent.setTextColor(Color.parseColor("#333333"))
            binding.tvAddress.setTextColor(Color.parseColor("#333333"))
            isSelect =false
            for(i in dataList){
                i.select =false
            }
            dataList[it].select = true
            adapter.notifyDataSetChanged()
        }
        // Empty or null phone numbers are ignored.
        adapter.mOnItemPhoneClickListener = {
            if(!TextUtils.isEmpty(it)){
                Utils.callPhone(context,it)
            }

        }

        // The window covers the whole screen, is focusable and is shown centered on its own root
        // view.
        setContentView(view)
        this.width = WindowManager.LayoutParams.MATCH_PARENT
        this.height = WindowManager.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0x50000000))
        animationStyle =R.style.pupopWindowAnimation
        showAtLocation(view, Gravity.CENTER,0,0)
    }

    interface setOnDialogClickListener {
        fun onClick(v: GetWd)
    }
}
