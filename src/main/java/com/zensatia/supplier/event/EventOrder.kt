package com.zensatia.supplier.event

/**
 * EventBus carrier for order-side refreshes: a key such as "RESET_LOGIN" or "REFRESH_BALANCE",
 * or the order search text.
 */
data class EventOrder(val string: String)
