/*
 * Open base class pairing a checked flag that can change with an edit flag fixed at construction.
 */
package com.zensatia.supplier.bean

open class CheckBean(
    var isCheck: Boolean,
    val isEdit: Boolean
)
