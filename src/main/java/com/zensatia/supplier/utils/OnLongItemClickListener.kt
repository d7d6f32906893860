/*
 * Callback for a long press on a list item with its view and position.
 */
package com.zensatia.supplier.utils

import android.view.View

interface OnLongItemClickListener {
    fun onLongItemClick(v: View, position: Int)
}
