package com.zensatia.supplier.bean

/**
 * _meta may be absent (the list then keeps load-more on). Prices are in fen; price and stock_count
 * are var so a row can be updated in place after an edit.
 */
data class GoodsManagerBean(
    val items: List<ItemsDTO>,
    val _meta: Meta?
) {
    data class ItemsDTO(
        val id: Int,
        val name: String,
        val category_id: Int,
        val category_name: String,
        val goods_level_name: String?,
        val describe: String,
        val key_word: String?,
        val thumb_image: String?,
        val unit: String,
        val shipping_weight: String,
        val shipping_volume: String,
        val specification: String,
        val image: List<String>,
        val detail: List<String>,
        var price: Int,
        var stock_count: Int,
        val is_promote: Int,
        val recharge_member_price: Int,
        val least_buy_count: Int,
        val sold_count: Int
    )
}
