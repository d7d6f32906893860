/*
 * Immutable result of an update check, carrying a url and two update flags.
 */
package com.zensatia.supplier.bean

data class VersionBean(
    val url:String,
    val is_force_update:Boolean,
    val is_update:String
)
