package com.zensatia.supplier.bean

/**
 * Number of tool returns waiting to be received, shown as the badge on the recycle tile.
 */
data class HomeReviceNum(
    val shop_tool_return_wait_receive: Int
)
