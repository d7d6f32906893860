/*
 * After each response, stores every Set-Cookie header value as one string set under the key cookie
 * in the private config SharedPreferences. The response itself passes through unchanged.
 */
package com.zensatia.supplier.http

import android.content.Context
import android.content.SharedPreferences

import com.zensatia.supplier.MyApplication

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * @Description   获取响应中的cookie,持久化
 */
class GetCookiesInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            // The new set replaces the stored one, so cookies not repeated in this response are
            // dropped. A response without Set-Cookie leaves the stored set as it was.
            var cookieHead=HashSet<String>()
            for (cookie in originalResponse.headers("Set-Cookie")) {
                cookieHead.add(cookie)
            }
           val editor: SharedPreferences.Editor = MyApplication.getmContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            editor.putStringSet("cookie",cookieHead)
            // commit writes synchronously before the response is returned.
            editor.commit()
        }
        return originalResponse
    }
}
