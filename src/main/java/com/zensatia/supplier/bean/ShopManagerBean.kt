/*
 * Immutable name and count pair, with the count kept as a String.
 */
package com.zensatia.supplier.bean

data class ShopManagerBean(val name:String,
        val count:String)
