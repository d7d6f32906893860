/*
 * Shared string constants, mostly keys named for the login token, location, shop state, agreement
 * texts and Bluetooth device details, plus an app id value. The trailing comments name each
 * entry's purpose.
 */
package com.zensatia.supplier.base

object BaseConstants {
    const val TOKEN="token"//登陆token

    const val LATITUDE="latitude"
    const val LONGITUDE="longitude"

    const val WX_APP_ID="YOUR_WX_APP_ID"

    const val SHOP_ID="shop_id"//店铺ID
    const val SHOP_IS_REVIEW = "is_review"//店铺是否已审核
    const val CUSTOMER_PHONE = "customer_phone" //客服电话
    const val SALE_TYPE = "sale_type" //销售类型
    const val REGIST_PROTOCOL = "regist_protocol"//注册协议
    const val SERVICE_PROTOCOL = "service_protocol"//服务协议
    const val PRIVACY = "privacy"//隐私协议
    const val STATISTICAL = "statistical"//统计代码

    const val PROBLEM = "problem"
    const val PURCHASER_INVITE = "purchaser_invite" //采购员邀请

//蓝牙信息

    const val BLUETOOTH_ADDR = "address"
    const val BLUETOOTH_NAME = "bluetooth_name"
    const val BLUETOOTH_ID = "bluetooth_id"
    const val GET_WD_ID  = "get_wd_id"

}
