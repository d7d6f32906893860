/*
 * Holds one return record as immutable values: ids tying together the supplier shop, purchaser
 * shop and order, Int status flags with matching datetime and failure-reason strings, money
 * fields, the address parts of both shops, and a list of goods lines. The nested Detail type holds
 * each goods line, repeating the shop and order ids and adding order_return_id. No behaviour is
 * defined beyond what data classes provide, so equals, hashCode, copy and toString use every
 * constructor property, including both lists.
 */
package com.zensatia.supplier.bean

/**
 * Every property is a non-null val, so each field must be given when an instance is built. The
 * flags stay plain Int values and the datetimes plain Strings, with no parsing here.
 */
data class ReturnDetailBean(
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
    val goods_kind_count: Int,
    val is_activity: Int,
    val full_money: Int,
    val discount_price: Int

) {
    // One goods line of the return. It keeps goods_count and goods_price next to the count and
    // price at send-out and the returned count. should_refund is held as a String, unlike the Int
    // amounts.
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
        val update_datetime: String,
        val should_refund: String
    )
}
