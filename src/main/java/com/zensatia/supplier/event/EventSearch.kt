package com.zensatia.supplier.event

/**
 * EventBus carrier for the goods search text, which may be empty.
 */
data class EventSearch(val search: String)
