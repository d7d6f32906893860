/*
 * Builds and shows a full-screen, focusable popup holding three actions: print, send and edit.
 * Each action passes the tapped view to the caller's listener and then dismisses the popup, so the
 * listener tells the actions apart by the view it receives. Touches on the root that no action
 * consumes also dismiss it.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.PopSendMoreBinding

class PopSendMore : PopupWindow() {

    fun pop(context: Context, onDialogClick:setOnDialogClickListener) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popViewBinding = PopSendMoreBinding.inflate(inflater)
        val rootView=popViewBinding.root

        popViewBinding.tvPrintMorePop.setOnClickListener {
            onDialogClick.onClick(it)
            dismiss()
        }
        popViewBinding.tvSendMorePop.setOnClickListener {
            onDialogClick.onClick(it)
            dismiss()

        }
        popViewBinding.tvEditMorePop.setOnClickListener {
            onDialogClick.onClick(it)
            dismiss()

        }
        contentView = rootView//设置内容布局
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

        setBackgroundDrawable(ColorDrawable(0x00000000)) //设置PopupWindow背景色
        animationStyle = R.style.pupopWindowAnimation  //设置PopupWindow动画

        // The popup is shown first, then the root gets a touch listener. Touches that reach the
        // root, meaning none of the three actions took them, close the popup and are consumed by
        // returning true.
        showAtLocation(rootView, Gravity.CENTER, 0, 0)
        //触摸外部消失
        rootView.setOnTouchListener { v, event ->
            dismiss()
            return@setOnTouchListener true
        }
    }
    interface setOnDialogClickListener{
        fun onClick(v: View )
    }

}
