package com.zensatia.supplier.bean.commodity

/**
 * A top-level category with its son entries. check is a client-side selection flag, read through
 * isCheck.
 */
class CategorySelectBean {
    var id = 0
    var category_name: String? = null
    var son: MutableList<SonDTO>? = null
    var check = false

    val isCheck: Boolean
        get() = check

    class SonDTO {
        var id = 0
        var category_name: String? = null
    }
}
