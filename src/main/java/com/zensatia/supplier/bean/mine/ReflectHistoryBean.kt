/*
 * Immutable holders for one page of records: an items list, navigation hrefs in Links and paging
 * counters in Meta, with no logic of their own.
 */
package com.zensatia.supplier.bean.mine

data class ReflectHistoryBean(
    val items: List<Item>,
    val _links: Links,
    val _meta: Meta
) {
    /**
     * Every field is non-null, so an Item cannot be built while any value is missing.
     */
    data class Item(
        val id: Int,
        val shop_id: Int,
        val trade_type: Int,
        val withdraw_number: String,
        val shop_bank_type: String,
        val shop_bank_name: String,
        val shop_bank_card_number: String,
        val money: Int,
        val is_review: Int,
        val review_user_id: Int,
        val review_datetime: String,
        val review_fail_reason: String,
        val bank_serial_number: String,
        val is_delete: Int,
        val create_datetime: String,
        val update_datetime: String
    )

    /**
     * All four links are required, including next.
     */
    data class Links(
        val self: Self,
        val first: First,
        val last: Last,
        val next: Next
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

        data class Next(
            val href: String
        )
    }

    /**
     * Nothing here checks that currentPage stays between 1 and pageCount.
     */
    data class Meta(
        val totalCount: Int,
        val pageCount: Int,
        val currentPage: Int,
        val perPage: Int
    )
}
