/*
 * Holds fixed request header values: the type, the platform, the source channel, the client
 * version and the multipart form content type.
 */
package com.zensatia.supplier.http

class HttpHead {
    companion object{
        const val TYPE="1"
        //客户端
        var PLATFORM="android"
        //来源(域渠道)
        var APPPORT="huaxun"
        //版本号(手机端维护)
        const val V="2.3.2"
        //传值类型(表单形式传值 )
        public const val CONTENT_TYPE = "multipart/form-data"
    }

}
