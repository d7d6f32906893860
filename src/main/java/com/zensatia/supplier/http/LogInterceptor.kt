/*
 * In debuggable builds, logs each call's request line, query or body, headers, round-trip time and
 * full response body. It then returns a copy of the response whose body is rebuilt from the text
 * it read. Builds that are not debuggable pass the request straight through without reading
 * anything.
 */
package com.zensatia.supplier.http

import android.util.Log
import com.blankj.utilcode.util.AppUtils

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * @Description   日志拦截器; only a debuggable build logs, since requests carry cookies and passwords
 */
class LogInterceptor : Interceptor {

    private val TAG = "okhttp"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // This check runs first, so in a release build no body is buffered and nothing is logged.
        if (!AppUtils.isAppDebug()) return chain.proceed(request)
        val requestBody = request.body
        var body: String? = null
        Log.e(TAG, "request:" + request)
        val t1 = System.nanoTime()
        val response = chain.proceed(chain.request())
        val t2 = System.nanoTime()
        // A GET has no body, so its query string is logged in place of one.
        if (request.method =="GET") {
            body = request.url.query
            Log.e(TAG, "Request Body: " + body)
        } else if (requestBody != null) {
            val buffer = okio.Buffer()
            requestBody.writeTo(buffer);
            // The body is decoded as UTF-8 whatever charset it declares.
            val charset = Charset.forName("UTF-8")
            body = buffer.readString(charset)
            Log.e(TAG, "Request Body: " + body)
        }
        val headers = request.headers
        if (headers.size > 0) {
            Log.d(TAG, "├── Headers ──────────")
            for ((key, value) in headers) {
                Log.d(TAG, "│ $key: $value")
            }
        }

        // (t2 - t1) / 1e6 turns nanoseconds into milliseconds, so 250,000,000 ns prints as
        // 250.0ms.
        Log.e(
            TAG, String.format(
                Locale.getDefault(),
                "Received response for %s in %.1fms%n%s",
                response.request.url,
                ((t2 - t1) / 1e6),
                request.body,
                response.headers
            )
        )
        val mediaType = response.body!!.contentType()
        // string() reads the whole original body and uses it up. That is why a new ResponseBody
        // with the same media type and text is built for the caller.
        val data = response.body!!.string()

        Log.e(TAG, "response body:" + data)

        return response.newBuilder().body(ResponseBody.create(mediaType, data)).build()
    }
}
