/*
 * A single when over the exception type picks a fixed message, with the status code shown for
 * HttpException.
 */
package com.zensatia.supplier.http

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Turns a request error into the message the user sees (errCode -99 in the observers).
 */
object RxExceptionUtil {

    fun exceptionHandler(e: Throwable): String {
        // Branches are tried top down; SocketTimeoutException is itself an InterruptedIOException,
        // and any other InterruptedIOException also gets the timeout message.
        return when (e) {
            is SocketTimeoutException, is InterruptedIOException -> "网络连接超时，请检查您的网络状态后重试"
            is ConnectException, is UnknownHostException -> "网络连接异常，请检查您的网络状态后重试"
            is HttpException -> when (e.code()) {
                // 404 has its own text; 503 falls in 500..599 and 403 in else, both with the code
                // in brackets.
                404 -> "请求的地址不存在（404）"
                in 500..599 -> "服务器异常，请稍后重试（${e.code()}）"
                else -> "网络请求错误（${e.code()}）"
            }
            is JsonParseException, is JSONException, is ParseException -> "数据解析错误"
            else -> "未知错误：${e.message}"
        }
    }
}
