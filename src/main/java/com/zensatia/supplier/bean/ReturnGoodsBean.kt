/*
 * Holds one page of return records as immutable Kotlin data classes: the outer bean bundles a list
 * of Item values with paging Links and Meta counts. Each Item nests its own list of Detail rows,
 * so data only runs downward from page to record to goods line. There are no methods or shared
 * state beyond what data classes generate.
 */
package com.zensatia.supplier.bean

data class ReturnGoodsBean(
    val items: List<Item>,
    val _links: Links,
    val _meta: Meta
) {
    /**
     * Status fields such as is_agree_apply, is_picked and is_agree_return are Int rather than
     * Boolean, so callers compare numbers. Money is also an Int, so it holds no fractional part.
     */
    data class Item(
        val id: Int,
        val supplier_shop_id: Int,
        val purchaser_shop_id: Int,
        val order_id: Int,
        val trade_type: Int,
        val return_number: String,
        val money: Int,
        val describe: String,
        val image: List<Any>,
        val keyword: String,
        val is_agree_apply: Int,
        val agree_apply_datetime: String,
        val agree_apply_fail_reason: String,
        val is_picked: Int,
        val picked_user_id: Int,
        val picked_datetime: String,
        val is_agree_return: Int,
        val agree_return_datetime: String,
        val agree_return_fail_reason: String,
        val is_delete: Int,
        val create_datetime: String,
        val update_datetime: String,
        val reason: String,
        val supplier_shop_name: String,
        val supplier_shop_avatar: String,
        val supplier_shop_phone: String,
        val supplier_shop_province_name: String,
        val supplier_shop_city_name: String,
        val supplier_shop_district_name: String,
        val supplier_shop_town_name: String,
        val supplier_shop_village_name: String,
        val supplier_shop_detail_address: String,
        val purchaser_shop_name: String,
        val purchaser_shop_avatar: String,
        val purchaser_shop_phone: String,
        val purchaser_shop_province_name: String,
        val purchaser_shop_city_name: String,
        val purchaser_shop_district_name: String,
        val purchaser_shop_town_name: String,
        val purchaser_shop_village_name: String,
        val purchaser_shop_detail_address: String,
        val detail: List<Detail>,
        val goods_kind_count: Int
    ) {
        // Each Detail repeats supplier_shop_id, purchaser_shop_id and order_id from the Item level
        // and adds order_return_id. The generated equals compares every constructor field,
        // including the goods_image and goods_detail lists.
        data class Detail(
            val id: Int,
            val supplier_shop_id: Int,
            val purchaser_shop_id: Int,
            val order_id: Int,
            val order_return_id: Int,
            val goods_id: Int,
            val goods_name: String,
            val goods_image: List<String>,
            val goods_detail: List<String>,
            val goods_unit: String,
            val goods_specification: String,
            val goods_count: Int,
            val goods_price: Int,
            val goods_message: String,
            val goods_count_when_send_out: Int,
            val goods_price_when_send_out: Int,
            val goods_return_count: Int,
            val is_delete: Int,
            val create_datetime: String,
            val update_datetime: String
        )
    }

    /**
     * Self, First and Last have the same shape but are separate classes, so values of two of them
     * are never equal, even with the same href.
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

    data class Meta(
        val totalCount: Int,
        val pageCount: Int,
        val currentPage: Int,
        val perPage: Int
    )
}
