/*
 * Seven string fields held as one immutable value, with no checks or logic.
 */
package com.zensatia.supplier.bean

data class RecycleConfrimBean(
    val appid: String,
    val noncestr: String,
    val partnerid: String,
    val pay_order_number: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
    )
