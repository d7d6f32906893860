/*
 * Wraps a non-null list of URL strings, which may be empty.
 */
package com.zensatia.supplier.bean

data class PicBean (
    val url:List<String>
)
