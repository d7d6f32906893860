/*
 * Declares one GET call to a separate vehicle-monitoring host, sending a query map and leaving the
 * reply's data untyped as Any.
 */
package com.zensatia.supplier.http

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ApiService3 {
    companion object {
        const val baseUrl = "https://api.e6yun.com/public/"
    }

    /**
     * 查询车辆信息
     */
    @GET("v4/MONITOR/api/vehicleMonitor/getVehicleInfo")
    fun getVehicleInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean2<Any>>
}
