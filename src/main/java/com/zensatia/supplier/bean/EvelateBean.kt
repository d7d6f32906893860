/*
 * Models one page of a paged listing: its items, self, first and last link hrefs, and page counts,
 * all held in immutable nested data classes.
 */
package com.zensatia.supplier.bean

data class EvelateBean(
    val items: List<Item>,
    val _links: Links,
    val _meta: Meta
) {
    data class Item(
        val id: Int,
        val name: String,
        val image: List<String>,
        val is_delete: Int,
        val goods_comment: String
    )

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
     * Paging counters are kept as received, and nothing here checks that currentPage lies within
     * pageCount.
     */
    data class Meta(
        val totalCount: Int,
        val pageCount: Int,
        val currentPage: Int,
        val perPage: Int
    )
}
