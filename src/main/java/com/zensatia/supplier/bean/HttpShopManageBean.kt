/*
 * Immutable holder of seven shop-management values, each kept as a non-null String rather than a
 * number.
 */
package com.zensatia.supplier.bean

data class HttpShopManageBean(
    val shop_closing: String,
    val shop_goods_promotion: String,
    val shop_goods_review: String,
    val shop_goods_sell: String,
    val shop_tool: String,
    val shop_tool_worth: String,
    val shop_un_closing: String
)
