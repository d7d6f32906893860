/*
 * Open class pairing a mutable Int money with a read-only String inventory.
 */
package com.zensatia.supplier.bean

open class EventGoodsListBean(var money: Int, val inventory: String)
