/*
 * Immutable paging metadata: current page, page count, items per page and total items.
 */
package com.zensatia.supplier.bean

data class Meta(
    val currentPage: Int,
    val pageCount: Int,
    val perPage: Int,
    val totalCount: Int
)
