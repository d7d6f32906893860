/*
 * One logistics record whose fields are all nullable and start as null, so any may be absent.
 */
package com.zensatia.supplier.bean

class LookLogisticsDataBean {
    var id: Int? = null
    var opt_type: String? = null
    var content: String? = null
    var way_id: Int? = null
    var opt_name: String? = null
    var opt_network: String? = null
    /**
     * createtime is a Long number, unlike the String datetimes in LoginBean.
     */
    var createtime: Long? = null
    var way_number: String? = null
    var user_id: String? = null
}
