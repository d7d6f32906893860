package com.zensatia.supplier.bean

/**
 * One goods item with a page of its comments. Item.id is a String because the detail screen
 * reads it back with getStringExtra.
 */
data class EvelateListBean(
    val goods: Goods,
    val comment: Comment
) {
    data class Goods(
        val name: String,
        val image: List<String>
    )

    data class Comment(
        val items: List<Item>,
        val _meta: Meta
    ) {
        data class Item(
            val id: String,
            val comment_content: String,
            val create_datetime: String,
            val order_create_datetime: String,
            val purchaser_shop_name: String,
            val purchaser_shop_recharge_member: Int
        )
    }
}
