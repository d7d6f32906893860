/*
 * Immutable holder of prepay fields, their sign and the order's payment number.
 */
package com.zensatia.supplier.bean

data class ReturnMoneyBean(val appid: String, val partnerid: String, val prepayid: String, val timestamp: String, val noncestr: String, val `package`: String, val sign: String,val pay_order_number:String)
