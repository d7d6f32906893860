/*
 * Appends one pickup-point result to SendActivity: index 1 fills getwdList and any other index
 * fills getwdList2, keeping existing entries.
 */
package com.zensatia.supplier.activity.send

import com.zensatia.supplier.bean.GetWd
import com.zensatia.supplier.http.BaseObserver2

/**
 * 按类型保存提货点列表
 */
class WdListObserver(
    private val index: Int,
    private val activity: SendActivity
) : BaseObserver2<List<GetWd>>() {

    override fun onSuccess(bean: List<GetWd>?, msg: String) {
        if (index == 1) {
            activity.getwdList.addAll(bean!!)
        } else {
            activity.getwdList2.addAll(bean!!)
        }
    }

    override fun onFailure(errCode: Any, msg: String) {
    }
}
