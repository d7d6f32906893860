/*
 * Generic reply envelope holding status in error, payload in data and text in message.
 */
package com.zensatia.supplier.http

data class BaseBean<out T> (
        var error:Int,
        val data:T,
        var message:String
        )
