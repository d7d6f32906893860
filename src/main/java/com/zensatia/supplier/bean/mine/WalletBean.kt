/*
 * Mutable holder for a list of wallet entries alongside _meta and _links objects; each entry
 * records old and new balance, an amount, a trade type code and name, timestamps as strings and
 * the numbers of related records.
 */
package com.zensatia.supplier.bean.mine

import com.zensatia.supplier.bean.LinksDTO
import com.zensatia.supplier.bean.Meta

class WalletBean {
    var _meta: Meta? = null
    var _links: LinksDTO? = null
    var items: List<ItemsDTO>? = null

    /**
     * Because ItemsDTO is an inner class, each instance needs an enclosing WalletBean.
     */
    inner class ItemsDTO {
        var id = 0
        var new_balance = 0
        var old_balance = 0
        var trade_type = 0
        var describe: String? = null
        var update_datetime: String? = null
        var create_datetime: String? = null
        var is_delete = 0
        var trade_type_name: String? = null
        var order_number: String? = null
        var cancel_number: String? = null
        var recharge_number: String? = null
        var money = 0
        var pay_order_number: String? = null
        var pay_group_number: String? = null
        var refund_reinforce_number: String? = null
        var return_number: String? = null
        var withdraw_number: String? = null
        var tool_return_number: String? = null
        var shop_id = 0
    }
}
