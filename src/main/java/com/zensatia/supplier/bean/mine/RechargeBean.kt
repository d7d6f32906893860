/*
 * Holds the signed payment fields for a recharge order as read-only strings.
 */
package com.zensatia.supplier.bean.mine

/**
 * The package property is backquoted because package is a Kotlin keyword.
 */
data class RechargeBean(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val timestamp: String,
    val noncestr: String,
    val `package`: String,
    val sign: String,
    val pay_order_number: String

)
