package com.zensatia.supplier.bean

/**
 * url is a single address, unlike PicBean which carries a list.
 */
data class PicBaseBean(
    val url: String
)
