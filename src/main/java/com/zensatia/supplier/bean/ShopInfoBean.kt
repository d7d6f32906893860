/*
 * Immutable pairing of an integer account balance with order counts and a shop.
 */
package com.zensatia.supplier.bean

data class ShopInfoBean(
    val account_balance: Int,
    val order_count: OrderCount,
    val shop: Shop
)
