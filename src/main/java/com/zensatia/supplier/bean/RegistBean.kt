package com.zensatia.supplier.bean

/**
 * token is the login token issued for the new account.
 */
data class RegistBean(
    val token: String
)
