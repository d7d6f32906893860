/*
 * Immutable set of eight required string settings, compared and copied by value as a data class.
 */
package com.zensatia.supplier.bean

data class ConfigBean(
    val privacy: String,
    val user_privacy: String,
    val register_privacy: String,
    val privacy_agreement: String,
    val problem: String,
    val customer_phone: String,
    val purchaser_invite: String,
    val statistical: String
)
