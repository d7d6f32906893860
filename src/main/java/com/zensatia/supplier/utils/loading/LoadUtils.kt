package com.zensatia.supplier.utils.loading

import android.app.Dialog
import android.content.Context
import com.zensatia.supplier.R

/**
 * One loading dialog at a time, the same one BaseActivity shows. hide() is safe without show().
 */
object LoadUtils {
    private var dialog: Dialog? = null

    fun show(context: Context) {
        hide()
        val d = Dialog(context, R.style.QMUI_Dialog)
        d.setContentView(R.layout.dialog_loading_indicator_view)
        d.show()
        dialog = d
    }

    fun hide() {
        val d = dialog ?: return
        dialog = null
        if (d.isShowing) d.dismiss()
    }
}
