/*
 * Immutable holder for a paged tool listing that bundles links, paging meta and the tool items.
 */
package com.zensatia.supplier.bean

data class ToolListBean(
    val _links: LinksDTO,
    val _meta: Meta,
    val items: List<Item>
) {
    /**
     * The image list of each tool may be null; the flag fields are plain Ints.
     */
    data class Item(
        val create_datetime: String,
        val id: Int,
        val image: List<String>?,
        val is_delete: Int,
        val is_image_downloaded: Int,
        val name: String,
        val price: Int,
        val shop_id: Int,
        val update_datetime: String
    )
}
