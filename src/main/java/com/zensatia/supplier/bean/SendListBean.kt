/*
 * Immutable summary of one goods item in a send list.
 */
package com.zensatia.supplier.bean

/**
 * Counts use mixed types: order_count is a String while the confirmed, printed and total counts
 * are Int, so convert before comparing them.
 */
data class SendListBean(val id: String,
                        val goods_id: String,
                        val goods_image: List<String>,
                        val goods_name: String,
                        val goods_specification: String,
                        val goods_unit: String,
                        val is_confirm_send_count: Int,
                        val order_count: String,
                        val printed_order_count: Int,
                        val total_goods_count: Int)
