/*
 * Holds a shop's balance record with its delete flag and timestamps.
 */
package com.zensatia.supplier.bean

data class BalanceBean(
    val id: Int,
    val shop_id: Int,
    val balance: Int,
    val is_delete: Int,
    val create_datetime: String,
    val update_datetime: String
)
