/*
 * Stamps every outgoing OkHttp request with shared headers, then passes the rebuilt request on.
 * The headers are a bearer token and shop id read from shared preferences, the app version name,
 * and fixed values from HttpHead.
 */
package com.zensatia.supplier.http

import com.blankj.utilcode.util.AppUtils
import com.zensatia.supplier.utils.SharedPreferenceUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加公共请求头
 */
class AddCookiesInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = SharedPreferenceUtil.getStringData("token")
        // addHeader appends, so a header the request already carries keeps its value and gains a
        // second one.
        builder.addHeader("Authorization", "Bearer $token")
                .addHeader("platform", HttpHead.PLATFORM)
        builder.addHeader("v", AppUtils.getAppVersionName())
                .addHeader("loginType", "1")
                .addHeader("shopId", SharedPreferenceUtil.getStringData("shop_id").toString())
                .addHeader("Content-Type", HttpHead.CONTENT_TYPE)
                .addHeader("appPort", HttpHead.APPPORT)
        return chain.proceed(builder.build())
    }

    private val TAG = "okhttp"
}
