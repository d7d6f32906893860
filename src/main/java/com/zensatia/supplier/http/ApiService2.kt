/*
 * Declares two form-encoded POST calls to a second host, whose replies are read into the BaseBean2
 * envelope of code, data and msg.
 */
package com.zensatia.supplier.http

import com.zensatia.supplier.bean.GetWd
import com.zensatia.supplier.bean.LookLogisticsDataBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService2 {

    companion object {
        /**
         * Both paths start with a slash, so Retrofit resolves them from this host's root.
         */
        const val baseUrl = "http://logistics.example/"

    }


    /**
     * 换绑提现
     */
    @FormUrlEncoded
    @POST("/public/index.php/api/Onlineretailers/getwd")
    fun getwd(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean2<MutableList<GetWd>>>

    /**
     * 查询物流轨迹
     */
    @FormUrlEncoded
    @POST("/public/index.php/api/Onlineretailers/dsydgzjl")
    fun dsydgzjl(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean2<MutableList<LookLogisticsDataBean>>>
}
