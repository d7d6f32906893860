/*
 * Mutable holder for one order's details: times, shops, goods, buyer address and contacts. Every
 * field starts null and is set after construction, so readers must handle absent values.
 */
package com.zensatia.supplier.bean

class BlutoothDataBean {
    var create_datetime: String? = null
    var pay_datetime: String? = null
    var supplier_shop_name: String? = null
    /**
     * Unlike the other fields, this list is never null. It starts empty and is filled in place.
     */
    val sign_number_list: MutableList<String> = ArrayList()
    var goods_name: String? = null
    var goods_unit: String? = null
    var goods_count: Int? = null
    var receipt_type: Int? = null
    var distribution_order: String? = null
    var purchaser_shop_town_name: String? = null
    var purchaser_shop_route: Int? = null
    var purchaser_shop_village_name: String? = null
    var purchaser_shop_name: String? = null
    var purchaser_detail_address: String? = null
    var contact_phone: String? = null
    var pickup_point_contact_phone: String? = null
    var pickup_point_name: String? = null
    var storage_divide_show_name: String? = null
    var least_buy_count:Int?=null
}
