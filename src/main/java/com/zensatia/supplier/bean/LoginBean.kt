/*
 * Login result that joins a bank card, a ShopDTO and a token, all required and non-null.
 */
package com.zensatia.supplier.bean

data class LoginBean(
    val bank_card: BankCard,
    val shop: ShopDTO,
    val token: String
) {
    /**
     * is_default and is_delete are plain Ints rather than Booleans, and both datetimes are
     * Strings.
     */
    data class BankCard(
        val bank_background_image: String,
        val bank_card_number: String,
        val bank_logo: String,
        val bank_name: String,
        val bank_type: String,
        val create_datetime: String,
        val id: Int,
        val is_default: Int,
        val is_delete: Int,
        val shop_id: Int,
        val update_datetime: String
    )
}
