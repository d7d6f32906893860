/*
 * Same envelope as BaseBean, but with its fields named code, data and msg.
 */
package com.zensatia.supplier.http

data class BaseBean2<out T> (
        var code:Int,
        val data:T,
        var msg:String
)
