package com.zensatia.supplier.http

data class BaseBean2<T> (
        var code:Int,
        var data:T,
        var msg:String
)
