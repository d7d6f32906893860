/*
 * Holds one return record as immutable values: identifiers and flags as Int, timestamps and text
 * as String, name, phone and address fields for both the supplier shop and the purchaser shop, and
 * a list of Detail items that each describe one goods line. Nothing here computes anything. The
 * data class generates equality, hashing, copy and destructuring over every constructor property,
 * including the nested lists, so two records compare equal only when all their fields and items
 * match.
 */
package com.zensatia.supplier.bean

/**
 * Every property is declared non-null. village_distribution_order is typed Any, so it can hold a
 * value of any type, and readers must check its runtime type before using it.
 */
data class ReturnGoodsManagerBean(
    val id: Int,
    val supplier_shop_id: Int,
    val purchaser_shop_id: Int,
    val order_id: Int,
    val trade_type: Int,
    val return_number: String,
    val money: Int,
    val describe: String,
    val image: List<String>,
    val keyword: String,
    val is_agree_apply: Int,
    val is_need_pay: Int,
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
    val purchaser_shop_distribution_order: Int,
    val village_distribution_order: Any,
    val distribution_order: String,
    val detail: List<Detail>,
    val goods_kind_count: Int
) {
    // Detail is a nested class rather than an inner one, so an item keeps no reference to the
    // record that contains it. Each item carries its own supplier_shop_id, purchaser_shop_id and
    // order_id fields instead of reading them from the enclosing record.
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
