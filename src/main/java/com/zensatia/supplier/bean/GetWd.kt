package com.zensatia.supplier.bean

/**
 * A pickup point. Every server field starts null, so GetWd() builds an empty point. select is a
 * client flag for the picker and is never null.
 */
class GetWd {
    var id: Int? = null
    var name: String? = null
    var phone: String? = null
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var address: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var distance: String? = null
    var cl_time: String? = null
    var select: Boolean = false
}
