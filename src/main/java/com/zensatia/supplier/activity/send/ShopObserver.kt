/*
 * Turns the shop info response into two pickup-point queries around the device location and routes
 * each result to the matching list on SendActivity. A null shop body or a failure starts no
 * queries.
 */
package com.zensatia.supplier.activity.send

import com.zensatia.supplier.bean.LocationRepoData
import com.zensatia.supplier.bean.Shop
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils2
import com.zensatia.supplier.http.NetworkScheduler

import java.util.HashMap

/**
 * 店铺信息回调，按类型请求提货点
 */
class ShopObserver(
    private val location: LocationRepoData,
    private val activity: SendActivity
) : BaseObserver<Shop>() {

    override fun onSuccess(bean: Shop?, msg: String) {
        if (bean == null) return
        // i takes the values 1 and 2, used both as the type sent to getwd and as the index
        // WdListObserver uses to pick a list; the two requests run independently, so either list
        // may fill first.
        for (i in 1 until 3) {
            val map = HashMap<String,String>()
            map["lng"] = location.lon.toString()
            map["lat"] = location.lat.toString()
            map["type"] = i.toString()
            map["province"] = bean.province_name
            map["city"] = bean.city_name
            map["area"] = bean.district_name
            HttpUtils2.getInstance().getwd(map)
                .compose(NetworkScheduler.compose(activity))
                .subscribe(WdListObserver(i, activity))
        }
    }

    override fun onFailure(errCode: Any, msg: String) {
    }
}
