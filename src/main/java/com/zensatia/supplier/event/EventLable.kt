package com.zensatia.supplier.event

/**
 * EventBus carrier posted after label printing; action is "标签打印".
 */
data class EventLable(val action: String)
