/*
 * Callback for a tap on a list item, given its view and position.
 */
package com.zensatia.supplier.utils

import android.view.View

interface OnItemClickListener {
    fun onItemClick(v: View?, position: Int)
}
