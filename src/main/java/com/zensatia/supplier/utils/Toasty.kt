package com.zensatia.supplier.utils

import android.content.Context
import android.widget.Toast

/**
 * Returns the toast unshown; every caller adds show().
 */
object Toasty {
    fun normal(context: Context, msg: String): Toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
}
