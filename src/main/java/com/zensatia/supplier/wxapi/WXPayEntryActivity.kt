package com.zensatia.supplier.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zensatia.supplier.base.BaseConstants
import com.zensatia.supplier.utils.Toasty
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

/**
 * WeChat calls back here after a PayReq. A paid result is posted as the "PAY_SUCCESS" string that
 * MyWalletActivity, ReturnDetailsActivity and RecycleFragment listen for; the screen always closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, BaseConstants.WX_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> EventBus.getDefault().post("PAY_SUCCESS")
                BaseResp.ErrCode.ERR_USER_CANCEL -> Toasty.normal(this, "支付已取消").show()
                else -> Toasty.normal(this, "支付失败").show()
            }
        }
        finish()
    }
}
