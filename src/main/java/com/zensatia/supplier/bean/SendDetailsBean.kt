/*
 * Holds the details of one shipped goods line as immutable data classes, with nested types for the
 * tools ordered alongside it and its sign-off codes. They carry no behaviour beyond what data
 * classes generate, so equals, hashCode, copy and componentN follow each constructor's field
 * order.
 */
package com.zensatia.supplier.bean

/**
 * Keeps goods, prices, counts, shop and address fields side by side, with the when_send_out count
 * and price next to the current ones so both can be held. order_tool is an ArrayList, so its
 * contents can still be changed even though the reference is val.
 */
data class SendDetailsBean(
    val goods_count: Int,
    val goods_count_when_send_out: Int,
    val goods_id: Int,
    val goods_image: List<String>,
    val sign_number_list: List<SignNumberBean>,
    val goods_name: String,
    val goods_original_price: Int,
    val goods_price: Int,
    val goods_price_when_send_out: Int,
    val goods_specification: String,
    val goods_unit: String,
    val id: Int,
    val is_confirm_send: Int,
    val is_recharge_member_favourable: Int,
    val order_id: Int,
    val order_tool: ArrayList<OrderToolItem>,
    val print_command: String,
    val create_datetime: String,
    val pay_datetime: String,
    val least_buy_count: Int,
    val distribution_order: String,
    val supplier_shop_name: String,
    val purchaser_detail_address: String,
    val storage_divide_show_name: String,
    val purchaser_shop_is_recharge_member: Int,
    val purchaser_shop_name: String,
    val purchaser_town_name: String,
    val purchaser_village_name: String,
    val supplier_print_count: Int,
    val is_activity: Int,
    val purchaser_district_name: String,
    val purchaser_shop_route: Int,
    val shop_type: Int,
    val receipt_type: Int,
    val address: OrderDetailsBean.AddressBean
) {

    /**
     * One tool line, tied to an order through order_id and to the purchaser and supplier shops by
     * their ids.
     */
    data class OrderToolItem(
        val create_datetime: String,
        val id: Int,
        val is_delete: Int,
        val order_id: Int,
        val purchaser_shop_id: Int,
        val supplier_shop_id: Int,
        val tool_count: Int,
        val tool_id: Int,
        val tool_image: List<String>,
        val tool_name: String,
        val tool_price: Int,
        val update_datetime: String
    )

    /**
     * Wraps one code string, so sign_number_list can hold several per goods line.
     */
    data class SignNumberBean(
        /**
         *电子签收码
         */
        val sign_number: String
    )
}
