package com.zensatia.supplier.bean

/**
 * type is the tab ("2" on sale, "3" off shelf) whose goods changed availability.
 */
data class EventDoGoodsBean(val type: String)
