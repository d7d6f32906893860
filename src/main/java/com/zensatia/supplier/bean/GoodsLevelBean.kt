package com.zensatia.supplier.bean

/**
 * Only the level name is used; it is shown and returned as the chosen level.
 */
data class GoodsLevelBean(
    val name: String
)
