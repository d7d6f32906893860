/*
 * Holds one page of tool-return records, with links to this, the first and the last page, and
 * paging counts, all as data classes. Property names keep their snake_case and leading-underscore
 * spellings, so anything that maps fields by name must use these exact forms.
 */
package com.zensatia.supplier.bean

data class ReycleBean(
    val items: List<Item>,
    val _links: Links,
    val _meta: Meta
) {
    /**
     * Detail is a MutableList, unlike the other lists here, so a record's lines can be added or
     * removed in place.
     */
    data class Item(
        val id: Int,
        val supplier_shop_id: Int,
        val purchaser_shop_id: Int,
        val tool_return_number: String,
        val describe: String,
        val supplier_shop_name: String,
        val supplier_shop_avatar: String,
        val supplier_shop_phone: String,
        val purchaser_shop_name: String,
        val purchaser_shop_avatar: String,
        val purchaser_shop_phone: String,
        val detail: MutableList<Detail>
    ) {
        /**
         * is_delete is an Int, not a Boolean.
         */
        data class Detail(
            val id: Int,
            val tool_return_id: Int,
            val supplier_shop_id: Int,
            val purchaser_shop_id: Int,
            val tool_id: Int,
            val tool_name: String,
            val tool_image: List<String>,
            val tool_price: Int,
            val tool_return_count: Int,
            val is_delete: Int,
            val create_datetime: String,
            val update_datetime: String
        )
    }

    /**
     * Self, First and Last are three distinct types of the same shape, each holding just one href
     * string.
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
     * All four paging values are plain Ints.
     */
    data class Meta(
        val totalCount: Int,
        val pageCount: Int,
        val currentPage: Int,
        val perPage: Int
    )
}
