/*
 * Describes one bank by name and type, with logo and background image.
 */
package com.zensatia.supplier.bean

data class BankBean(
    val bank_background_image: String,
    val bank_logo: String,
    val bank_name: String,
    val bank_type: String
)
