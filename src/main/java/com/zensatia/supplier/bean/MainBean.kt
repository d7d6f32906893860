/*
 * Immutable entry holding an icon, an href and label text, all required Strings.
 */
package com.zensatia.supplier.bean

data class MainBean(
    val icon: String,
    val href: String,
    val text: String
)
