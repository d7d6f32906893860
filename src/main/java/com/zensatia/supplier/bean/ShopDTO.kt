/*
 * Mutable shop record whose properties all start as null except sale_type and is_review, so
 * readers must handle unset values. As a plain class rather than a data class, it gets no
 * generated equals, copy or toString.
 */
package com.zensatia.supplier.bean

class ShopDTO {
    var id: String? = null
    var create_datetime: String? = null
    var update_datetime: String? = null
    var shop_number: String? = null
    /**
     * Flag-like fields such as this one are held as nullable strings, not booleans.
     */
    var is_delete: String? = null
    var tmp_old_id: String? = null
    var city_id: String? = null
    var district_id: String? = null
    var town_id: String? = null
    var village_id: String? = null
    var detail_address: String? = null
    var shop_phone: String? = null
    var score: String? = null
    var rate: String? = null
    var is_avatar_downloaded: String? = null
    var shop_true_name: String? = null
    var is_shop_image_downloaded: String? = null
    var is_freight: String? = null
    var distribution_order: String? = null
    var shop_type: String? = null
    var review_user_id: String? = null
    var review_datetime: String? = null
    var review_fail_reason: String? = null
    var is_recharge_member: String? = null
    var is_withdraw_member: String? = null
    var is_consumer: String? = null
    var province_name: String? = null
    var city_name: String? = null
    var district_name: String? = null
    var town_name: String? = null
    var village_name: String? = null
    var is_rate: String? = null
    var shop_avatar: String? = null
    var shop_name: String? = null
    var shop_id_number: String? = null
    var shop_image: List<String>? = null
    /**
     * Stays 1 unless assigned.
     */
    var sale_type: Int = 1

    /**
     * Inferred as non-null Int, and stays -1 until assigned.
     */
    var is_review = -1
}
