/*
 * Wraps a list of bank card items with _links and _meta objects.
 */
package com.zensatia.supplier.bean

data class BankManagerBean(
    val _links: LinksDTO,
    val _meta: Meta,
    val items: List<Item>
) {
    /**
     * Each item is one card: its number, the bank's display fields, and an id.
     */
    data class Item(
        val bank_background_image: String,
        val bank_card_number: String,
        val bank_logo: String,
        val bank_name: String,
        val bank_type: String,
        val id: Int
    )
}
