/*
 * Models one page of a paged listing as immutable data, with the rows in items, navigation hrefs
 * in _links and paging counters in _meta. The nested types only hold values, so all paging logic
 * lives in callers.
 */
package com.zensatia.supplier.bean

data class LableListBean(
    val items: List<Item>,
    val _links: Links,
    val _meta: Meta
) {
    /**
     * One row of the listing. Flags such as is_delete and is_picked are Int rather than Boolean,
     * and order_count is a String while printed_order_count is an Int, so callers must convert by
     * these declared types.
     */
    data class Item(
        val id: Int,
        val supplier_shop_id: Int,
        val purchaser_shop_id: Int,
        val purchaser_shop_is_recharge_member: Int,
        val order_id: Int,
        val goods_id: String,
        val goods_name: String,
        val goods_image: List<String>,
        val goods_detail: List<String>,
        val goods_unit: String,
        val goods_specification: String,
        val goods_count: Int,
        val goods_price: Int,
        val goods_original_price: Int,
        val is_recharge_member_favourable: Int,
        val goods_message: String,
        val goods_count_when_send_out: Int,
        val goods_price_when_send_out: Int,
        val is_confirm_send: Int,
        val confirm_send_datetime: String,
        val supplier_print_count: Int,
        val is_unload: Int,
        val unload_user_id: Int,
        val unload_datetime: String,
        val is_picked: Int,
        val picked_user_id: Int,
        val picked_datetime: String,
        val is_delete: Int,
        val create_datetime: String,
        val update_datetime: String,
        val is_comment: Int,
        val tools_id: Int,
        val order_count: String,
        val printed_order_count: Int,
        val total_goods_count: Int,
        val is_confirm_send_count: Int
    )

    /**
     * Self, First and Last each hold one href but are distinct types, so they cannot be assigned
     * to one another.
     */
    data class Links(
        val self: Self,
        val first: First,
        val last: Last
    ) {
        data class Self(
            val href: String
        )

        data class First(
            val href: String
        )

        data class Last(
            val href: String
        )
    }

    /**
     * These counters are not checked here, so nothing ensures currentPage lies within pageCount.
     */
    data class Meta(
        val totalCount: Int,
        val pageCount: Int,
        val currentPage: Int,
        val perPage: Int
    )
}
