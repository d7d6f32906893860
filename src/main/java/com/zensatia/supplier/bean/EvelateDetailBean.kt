/*
 * Carries one comment record as a data class, with ratings, text, images, purchaser shop fields
 * and goods fields.
 */
package com.zensatia.supplier.bean

/**
 * goods_comment is typed Any and needs a cast, while goods_count and dates are Strings.
 */
data class EvelateDetailBean(val goods_id: Int, val comment: Int, val comment_content: String, val comment_image: List<String>, val logistics: Int, val serve: Int, val purchaser_shop_id: Int, val create_datetime: String, val purchaser_shop_name: String, val purchaser_shop_avatar: String, val goods_comment: Any, val order_create_datetime: String, val name: String, val image: List<String>, val goods_count: String, val goods_specification: String)
