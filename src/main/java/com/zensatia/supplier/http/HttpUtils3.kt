package com.zensatia.supplier.http

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Lazily builds one Retrofit ApiService3 over an OkHttp client with 60-second timeouts, logging
 * and cookie interceptors. Its base URL is supplier.server with e6/ appended, or a fixed public
 * HTTPS default.
 */
class HttpUtils3() {

    private val DEFAULT_TIME: Int = 60

    lateinit var apiService:ApiService3

    companion object{

        @get:JvmName("instanceLazy")

        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
           // The first access builds the service under a lock, and later calls return the same
           // one.
           HttpUtils3().apiService

        }
        fun getInstance() = instance

    }

    init {

        val client = OkHttpClient().newBuilder().readTimeout(DEFAULT_TIME.toLong(), TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_TIME.toLong(),TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIME.toLong(),TimeUnit.SECONDS)
            .addInterceptor(LogInterceptor())
            .addInterceptor(AddCookiesInterceptor())
            .retryOnConnectionFailure(true).build()



        apiService = Retrofit.Builder()
            .client(client)//okhttp请求
            .baseUrl(System.getProperty("supplier.server")?.plus("e6/") ?: "https://api.e6yun.com/public/").addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService3::class.java)
    }

}
