package com.zensatia.supplier.activity.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zensatia.supplier.R
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.mine.RechargeBean
import com.zensatia.supplier.databinding.ActivityRechargeBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.util.LogUtils

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() , View.OnClickListener{
    override fun getViewBinding(): ActivityRechargeBinding = ActivityRechargeBinding.inflate( layoutInflater )
    override fun setTitleText(): String = "充值"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
        initEvent()
    }

    private fun initView() {
        // The status bar and the title bar get the same color.
        SetStatusBarColor( R.color.lineColor )
        setTitleBarColor(R.color.lineColor)
    }

    private fun initOnClick() {
        binding.rechargeSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when( v ) {
            binding.rechargeSubmit -> {
                // This check matches the background rule in afterTextChanged, so the grey style is
                // shown exactly when a tap does nothing.
                if( !TextUtils.isEmpty( binding.rechargeMoney.text )  ) {
                    submit()
                }
            }
        }
    }

    private fun initEvent() {
        binding.rechargeMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if( TextUtils.isEmpty( s.toString() ) ) {
                    // The button is not disabled here, only restyled; the emptiness check in
                    // onClick is what blocks the request.
                    binding.rechargeSubmit.background = resources.getDrawable(R.drawable.bg_e0e0e0_25)
                }else {
                    binding.rechargeSubmit.background = resources.getDrawable(R.drawable.gradual_36d3a0_17ab59_25)
                }
            }
        })
    }

    private fun submit() {
        // The entered amount is converted to cents and truncated toward zero. For example "12.34"
        // gives 1234, and "12.345" gives 1234. A lone "." is no amount, so nothing is sent.
        val money = (binding.rechargeMoney.text.toString().toBigDecimalOrNull() ?: return).movePointRight(2).toInt().toString()
        HttpUtils.getInstance().shopRecharge( money )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<RechargeBean?>() {
                override fun onSuccess( bean: RechargeBean?, msg: String ) {
                    LogUtils.e(msg)
                    // The response is expected to carry every field that sendRecharge copies into
                    // the payment request.
                    sendRecharge( bean!! )

                }
                override fun onFailure( errCode: Any, msg: String) {
                }
            })
    }

    private fun sendRecharge( bean:RechargeBean ) {
        // The app id comes from the server response, and it is registered with the SDK before the
        // request is sent.
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, bean.appid, true)
        msgApi.registerApp(bean.appid)
        // Each field is copied unchanged from the response, because the sign covers these values
        // and any change would break it.
        val payReq  =   PayReq()
        payReq.appId = bean.appid
        payReq.partnerId = bean.partnerid
        payReq.prepayId =  bean.prepayid
        payReq.packageValue = bean.`package`
        payReq.nonceStr = bean.noncestr
        payReq.timeStamp = bean.timestamp
        payReq.sign = bean.sign

        // This hands the request to the WeChat app; the payment result is not read back in this
        // method.
        msgApi.sendReq(payReq)
    }

}
