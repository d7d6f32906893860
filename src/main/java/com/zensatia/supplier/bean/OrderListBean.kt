/*
 * One page of order items plus its paging data, kept as immutable values with no logic.
 */
package com.zensatia.supplier.bean

data class OrderListBean(
    val items: List<Item>,
    val _meta: Meta
) {

    /**
     * Money fields hold whole fen, so a value of 1250 means 12.50 yuan.
     */
    data class Item(
        val id: Int,
        val order_number: String,
        val goods_money_when_created: Int,//订单实时价格（分）
        val goods_money_when_send_out: Int,//发货价格（分）
        val pay_datetime: String,//订单支付时间
        val create_datetime: String,//创建时间
        val purchaser_shop_name: String,//店铺名
        val purchaser_shop_avatar: String,//店铺头像
        val way_number: String,
        val goods_kind_count: Int,//商品数量
        val print_goods_kind_count: Int,//打印数
        val order_state: Int,
        val purchaser_shop_district_name: String//目的地
    )

    /**
     * Paging figures are kept as received; nothing here checks that currentPage stays within
     * pageCount.
     */
    data class Meta(
        val totalCount: Int,
        val pageCount: Int,
        val currentPage: Int,
        val perPage: Int
    )
}
