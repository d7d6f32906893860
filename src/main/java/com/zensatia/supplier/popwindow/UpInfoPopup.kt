/*
 * Centered popup that shows the given message and, when its confirm view is tapped, runs the
 * callback and then closes.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.widget.TextView
import com.zensatia.supplier.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Description:信息补充的弹窗
 *
 */
class UpInfoPopup(context: Context, private val string: String, val callBack: () -> Unit) : CenterPopupView(context) {
    /**
     * Resolved lazily on first use, which is in onCreate, after the layout from getImplLayoutId is
     * in place.
     */
    val tv_msg_prompt: TextView by lazy {
        findViewById<TextView>(R.id.tv_msg_prompt)
    }
    val tv_confirm_prompt: TextView by lazy {
        findViewById<TextView>(R.id.tv_confirm_prompt)
    }
    override fun onCreate() {
        super.onCreate()
        tv_msg_prompt.text=string
        tv_confirm_prompt.setOnClickListener {
            callBack.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return  R.layout.pop_prompt_tip2

    }

}
