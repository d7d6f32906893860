package com.zensatia.supplier.bean

/**
 * shop is null until the shop profile has been filled in. account_balance is in fen.
 */
data class HomePageBean(
    val account_balance: Int,
    val order_count: OrderCount,
    val shop: Shop?
)
