package com.zensatia.supplier.http

data class BaseBean<T> (
        var error:Int,
        var data:T,
        var message:String
        )
