/*
 * Lists tools in a dialog with plus and minus buttons on each row and keeps toolsHave, the list
 * object the caller passed in, in step with the chosen counts. Each bind fills in the row's name
 * and takes its count from toolsHave. Each tap reads the count shown in the row, changes it, and
 * swaps that tool's entry in toolsHave for a new ToolNotifyBean. Tools whose count drops to zero
 * are taken out of the list, so toolsHave only holds tools with a count above zero.
 */
package com.zensatia.supplier.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zensatia.supplier.bean.ToolListBean
import com.zensatia.supplier.bean.ToolNotifyBean
import com.zensatia.supplier.databinding.ItemAddtoolDialogBinding
import com.luck.picture.lib.tools.ToastUtils

class AddToolAdapter(
    val data: List<ToolListBean.Item>,
    var toolsHave: ArrayList<ToolNotifyBean>,
    val context: Context
) :
    RecyclerView.Adapter<AddToolAdapter.MyHolder>() {

    inner class MyHolder(val viewBinding: ItemAddtoolDialogBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val viewBinding =
            ItemAddtoolDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.viewBinding.itemAddtoolName.text = data[position].name
        // Show the stored count if this tool has already been selected, else 0, since a reused
        // holder still shows the count of the row it held before
        holder.viewBinding.itemAddtoolNum.text = "0"
        // The serialized list is only a quick text match on the id, and the loop below still
        // checks tool_id exactly before it shows a count.
        val toolsJson = Gson().toJson(toolsHave)
        if (toolsJson.contains(data[position].id.toString())) {
            for (it in toolsHave) {
                if (it.tool_id == data[position].id) {
                    holder.viewBinding.itemAddtoolNum.text = it.tool_count.toString()
                    break
                }
            }
        }
        holder.viewBinding.itemAddtoolIncrease.setOnClickListener {
            // The new count is taken from the row's text, not from toolsHave, so it starts from
            // whatever this row last showed.
            val num = holder.viewBinding.itemAddtoolNum.text.toString().toInt()
            val result = num + 1
            holder.viewBinding.itemAddtoolNum.text = result.toString()
            val bean = ToolNotifyBean()
            bean.tool_id = data[position].id
            bean.tool_count = result
            for (it in toolsHave) {
                if (it.tool_id == bean.tool_id) {
                    // Breaking right after the removal stops the loop before its iterator sees the
                    // changed list, which would otherwise throw ConcurrentModificationException.
                    toolsHave.remove(it)
                    break
                }
            }
            toolsHave.add(bean)
        }
        holder.viewBinding.itemAddtoolReduce.setOnClickListener {
            var num = holder.viewBinding.itemAddtoolNum.text.toString().toInt()
            // At zero the count stays 0 and a toast is shown. For example, 2 becomes 1 and its
            // entry is replaced, while 1 becomes 0 and its entry is removed and not added back.
            if (num != 0) {
                num -= 1
            } else {
                ToastUtils.s(context, "工具数量已为零")
            }
            holder.viewBinding.itemAddtoolNum.text = num.toString()
            val bean = ToolNotifyBean()
            bean.tool_id = data[position].id
            bean.tool_count = num
            for (it in toolsHave) {
                if (it.tool_id == bean.tool_id) {
                    toolsHave.remove(it)
                    break
                }
            }
            if (bean.tool_count != 0){
                toolsHave.add(bean)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
