/*
 * Holds one shop's record as an immutable value: location names and ids, review state, contact
 * details, image list and integer flags, all set through the constructor.
 */
package com.zensatia.supplier.bean

/**
 * Because this is a data class, two shops are equal only when every property matches, shop_image
 * list contents included. copy(...) returns a changed instance. Only zone_name and market_name may
 * be null, and they may be left out.
 */
data class Shop(
    val city_id: String,
    val city_name: String,
    val create_datetime: String,
    val ctime_day: Int,
    val detail_address: String,
    val distribution_order: Int,
    val district_id: String,
    val district_name: String,
    val id: Int,
    val is_avatar_downloaded: Int,
    val is_consumer: Int,
    val is_delete: Int,
    val is_freight: Int,
    val is_rate: Int,
    val is_recharge_member: Int,
    val is_review: Int,
    val is_shop_image_downloaded: Int,
    val is_withdraw_member: Int,
    val num: Int,
    val province_id: String,
    val province_name: String,
    val rate: Int,
    val review_datetime: String,
    val review_fail_reason: String,
    val review_user_id: Int,
    val score: Int,
    val shop_avatar: String,
    val shop_followed: Int,
    val shop_id_number: String,
    val shop_image: List<String>,
    val shop_name: String,
    val zone_name: String? = null, // 可空字段，需要添加默认值
    val market_name: String? = null,
    val shop_number: Int,
    val shop_phone: String,
    val shop_true_name: String,
    val shop_type: Int,
    val tmp_old_id: Int,
    val town_id: String,
    val town_name: String,
    val update_datetime: String,
    val village_id: String,
    val village_name: String
)
