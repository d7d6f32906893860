/*
 * Holds one order as plain Kotlin data classes: the order-level fields, plus the nested
 * AddressBean, Tool and Detail types. No logic runs here. The compiler-generated equals, hashCode,
 * copy and toString cover every constructor property, including the nested lists and the address.
 */
package com.zensatia.supplier.bean

/**
 * Every property is non-null and has no default, so building one directly needs all values.
 * Changing a var inside a listed Tool or Detail also changes this order's equals and hashCode.
 */
data class OrderDetailsBean(
    val order_number: String,
    val pay_group_number: String,
    val goods_money_when_created: Int,
    val goods_money_when_send_out: Int,
    val is_activity: Int,
    val coupon_id: Int,
    val discount_price: Int,
    val activity_money: Int,
    val pay_datetime: String,
    val cancel_datetime: String,
    val create_datetime: String,
    val message: String,
    val purchaser_shop_name: String,
    val purchaser_shop_phone: String,
    val purchaser_shop_province_name: String,
    val purchaser_shop_city_name: String,
    val purchaser_shop_town_name: String,
    val purchaser_shop_village_name: String,
    val purchaser_shop_detail_address: String,
    val detail: List<Detail>,
    val tool: List<Tool>,
    val order_state: Int,
    val sale_type: Int,
    val purchaser_shop_is_recharge_member: Int,
    val purchaser_shop_district_name: String,
    val purchaser_shop_route: Int,
    val shop_type: Int,
    val address: AddressBean
) {
    /**
     * A nested, not inner, class, so it holds no reference to an enclosing order. Its shop_type is
     * separate from the order's own shop_type, and nothing here keeps the two equal.
     */
    data class AddressBean(
        val id: Int,
        val user_id: Int,
        val shop_id: Int,
        val shop_type: Int,
        val order_id: Int,
        val contact_name: String,
        val contact_phone: String,
        val address_province_id: String,
        val address_province_name: String,
        val address_city_id: String,
        val address_city_name: String,
        val address_district_id: String,
        val address_district_name: String,
        val address_town_id: String,
        val address_town_name: String,
        val address_village_id: String,
        val address_village_name: String,
        val address_detail_address: String,
        val pickup_point_name: String,
        val pickup_point_contact_name: String,
        val pickup_point_contact_phone: String,
        val pickup_point_province_id: String,
        val pickup_point_province_name: String,
        val pickup_point_city_id: String,
        val pickup_point_city_name: String,
        val pickup_point_district_id: String,
        val pickup_point_district_name: String,
        val pickup_point_town_id: String,
        val pickup_point_town_name: String,
        val pickup_point_village_id: String,
        val pickup_point_village_name: String,
        val pickup_point_detail_address: String,
        val create_datetime: String,
        val update_datetime: String
    )

    /**
     * All four properties are var, so a Tool can be edited in place. Its hashCode then changes,
     * which matters if it is held in a hash-based set or used as a map key.
     */
    data class Tool(
        var tool_id: Int,
        var tool_name: String,
        var tool_price: Int,
        var tool_count: Int
    )

    /**
     * The var town and village names repeat order-level fields with no link between them.
     * sign_number_list is a MutableList, so its contents can change while the Detail stays the
     * same instance.
     */
    data class Detail(
        val id: Int,
        val goods_name: String,
        val storage_divide_show_name: String,
        val purchaser_detail_address: String,
        val create_datetime: String,
        val pay_datetime: String,
        val supplier_shop_name: String,
        val distribution_order: String,
        val purchaser_shop_name: String,
        var purchaser_shop_town_name: String,
        var purchaser_shop_village_name: String,
        val goods_image: List<String>,
        val sign_number_list: MutableList<String>,
        val goods_count: Int,
        val goods_unit: String,
        val goods_price: Int,
        val goods_count_when_send_out: Int,
        val goods_price_when_send_out: Int,
        val confirm_send_datetime: String,
        val supplier_print_count: Int,
        val least_buy_count: Int,
        val goods_specification: String,
        val print_command: String,
        val purchaser_shop_is_recharge_member: Int,
        val is_recharge_member_favourable: Int,
        val receipt_type: Int
    )
}
