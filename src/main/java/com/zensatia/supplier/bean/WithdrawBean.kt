/*
 * Immutable record of one shop withdrawal, with its amount, bank card details, review data and
 * timestamps.
 */
package com.zensatia.supplier.bean

/**
 * The money field is an Int, and the datetimes stay Strings with no parsing.
 */
data class WithdrawBean(
    val create_datetime: String,
    val id: Int,
    val money: Int,
    val review_datetime: String,
    val review_user_id: Int,
    val shop_bank_card_number: String,
    val shop_bank_name: String,
    val shop_bank_type: String,
    val shop_id: Int,
    val trade_type: Int,
    val update_datetime: String,
    val withdraw_number: String
)
