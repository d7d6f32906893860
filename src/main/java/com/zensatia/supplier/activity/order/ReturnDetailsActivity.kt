/*
 * Shows one return order, fetched by the orderId extra, and lets the supplier agree to or refuse
 * it at two stages: the return application and the receipt of the returned goods. initData loads
 * the detail, stores its id and apply state in fields, and picks which buttons appear. Button
 * clicks go through disposeOrder, which dispatches on the button's label to ReturnApplay or
 * ReturnReceive. When the receipt step reports that payment is needed, a dialog offers the fetched
 * balance, and receivePay either settles from the balance or hands server-signed parameters to the
 * WeChat SDK. Completed actions reload the detail and post string events on EventBus, and a
 * PAY_SUCCESS event triggers another reload.
 */
package com.zensatia.supplier.activity.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.ShowImgAdapter
import com.zensatia.supplier.adapter.order.ReturnDetailsAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.BalanceBean
import com.zensatia.supplier.bean.ReturnDetailBean
import com.zensatia.supplier.bean.ReturnGoodsManagerBean
import com.zensatia.supplier.bean.ReturnMoneyBean
import com.zensatia.supplier.databinding.ActivityReturnDetailsBinding
import com.zensatia.supplier.dialog.ReturnMoney_Dialog
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPrompt
import com.zensatia.supplier.popwindow.PopReturnReason
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.Utils.add
import com.zensatia.supplier.utils.Utils.moneyFormat
import com.zensatia.supplier.utils.Utils.multiply
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for the two action buttons and as an EventBus subscriber from
 * initView until onDestroy.
 */
class ReturnDetailsActivity : BaseActivity<ActivityReturnDetailsBinding>(),
    View.OnClickListener {
    /**
     * Account balance from getBalance, 0 until that request succeeds; it is only used to fill
     * ReturnMoney_Dialog.
     */
    private var balance: Int = 0
    /**
     * Copy of is_agree_apply from the last detail load; when it is 1, a refusal goes to
     * ReturnReceive instead of ReturnApplay.
     */
    private var is_agree_applay = 0
    /**
     * Last text entered in the refusal popup; ReturnApplay and ReturnReceive send it as the fail
     * reason for agree requests too, with whatever value it holds at that moment.
     */
    private var Strreason = ""
    /**
     * Server id of the return, filled from the detail response and sent by every action request;
     * it stays empty until the first load succeeds.
     */
    private var id = ""
    /**
     * Backing list for goodAdapter; it is never reassigned, only cleared and refilled by initData.
     */
    private var goodList = ArrayList<ReturnDetailBean.Detail>()
    private val goodAdapter by lazy {
        ReturnDetailsAdapter(this, goodList)
    }
    /**
     * Backing list for imgAdapter, cleared and refilled in place on each successful load.
     */
    private var imgList = ArrayList<String>()
    private val imgAdapter by lazy { ShowImgAdapter(this, imgList) }

    override fun getViewBinding() = ActivityReturnDetailsBinding.inflate(layoutInflater)

    /**
     * initView must run before initData because it attaches the adapters and registers with
     * EventBus. getBalance runs alongside so the balance is ready if a payment dialog opens later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetStatusBarColor(R.color.themeColor)
        setTitleBarColor(R.color.themeColor)
        setTitleDarkWhite(true)
        setMoreImg(R.mipmap.icon_mobile)
        initOnClick()
        initView()
        initData()
        getBalance()
    }

    /**
     * Dials the number shown in the address block, which initData fills from purchaser_shop_phone.
     */
    override fun moreImgListener() {
        Utils.callPhone(this, binding.tvMobileAdsReturnDetails.text.toString())
    }

    /**
     * goodList is cleared before the request is sent, so a failed load leaves it empty.
     */
    private fun initData() {
        goodList.clear()
        showLoadingDialog()
        // A missing extra yields 0, which is still sent as the string "0".
        val orderId = intent.getIntExtra("orderId", 0)
        HttpUtils.instance.orderReturnDetail(orderId.toString()).compose(
            NetworkScheduler.compose(this)
        ).subscribe(object : BaseObserver<ReturnDetailBean>() {
            override fun onSuccess(bean: ReturnDetailBean?, msg: String) {
                LogUtils.e("退货订单详情：" + msg)
                dismissLoadingDialog()
                id = bean!!.id.toString()
                binding.tvMobileReturnDetails.text = bean.purchaser_shop_phone
                binding.tvResonReturnDetails.text = bean.reason
                // Replaces the plain reason set just above with two numbered lines, e.g. reason
                // "damaged" and describe "box torn" become "1.damaged" and "2.box torn".
                var formatReason =
                    "1." + bean.reason + "\n" + "2." + bean.describe
                binding.tvResonReturnDetails.text = formatReason
                is_agree_applay = bean.is_agree_apply
                // is_agree_return is checked first: 1 leaves only the refuse-state button, 0 falls
                // through to the application state, and any other value is shown as a refused
                // return with agree_return_fail_reason.
                if (bean.is_agree_return == 1) {
                    binding.btnReturnDetailsRefuse.visibility = View.VISIBLE
                    binding.btnLeftReturnDetails.visibility = View.GONE
                    binding.btnRightReturnDetails.visibility = View.GONE
                } else if (bean.is_agree_return == 0) {
                    /**
                     * 退货申请状态
                     * 0 ：未同意---展示按钮
                     * 1 : 未拒绝
                     * 2 : 已拒绝，显示已拒绝退货按钮和拒绝原因 agree_apply_fail_reason
                     */
                    when (bean.is_agree_apply) {
                        0 -> {
                            binding.btnLeftReturnDetails.visibility = View.VISIBLE
                            binding.btnRightReturnDetails.visibility = View.VISIBLE
                        }
                        1 -> {
                            binding.btnLeftReturnDetails.visibility = View.VISIBLE
                            binding.btnRightReturnDetails.visibility = View.VISIBLE
                            // Relabelling the right button is what makes disposeOrder route its
                            // next click to ReturnReceive rather than ReturnApplay.
                            binding.btnRightReturnDetails.text = "确认退货并退款"
                            binding.btnRightReturnDetails.setBackgroundResource(R.drawable.bg_ff6601_corner_20)
                        }
                        2 -> {
                            binding.btnReturnDetailsRefuse.visibility = View.VISIBLE
                            binding.btnReturnDetailsRefuse.text = "已拒绝退货"
                            binding.btnRightReturnDetails.visibility = View.GONE
                            binding.btnLeftReturnDetails.visibility = View.GONE
                            binding.tvTxtReturnDetailRefuse.visibility = View.VISIBLE
                            binding.tvResonReturnDetailRefuse.visibility = View.VISIBLE
                            binding.tvResonReturnDetailRefuse.text = bean.agree_apply_fail_reason
                        }
                    }

                } else {//退货已拒绝
                    binding.btnReturnDetailsRefuse.visibility = View.VISIBLE
                    binding.btnReturnDetailsRefuse.text = "已拒绝退货"
                    binding.btnRightReturnDetails.visibility = View.GONE
                    binding.btnLeftReturnDetails.visibility = View.GONE
                    //退货状态被拒绝
                    binding.tvTxtReturnDetailRefuse.visibility = View.VISIBLE
                    binding.tvResonReturnDetailRefuse.visibility = View.VISIBLE
                    binding.tvResonReturnDetailRefuse.text = bean.agree_return_fail_reason
                }

                // The goods total is accumulated as a string through add and multiply, e.g. lines
                // of 2 × 3.50 and 1 × 10 go "0" → 7 → 17 before moneyFormat.
                var goods_price_sum = "0"
                for (detail in bean.detail) {
                    goods_price_sum = add(
                        goods_price_sum,
                        multiply(
                            detail.goods_return_count.toString(),
                            detail.goods_price_when_send_out.toString()
                        )
                    )
                }
                binding.tvGoodsPriceOrderDetails.text = "¥" + moneyFormat(goods_price_sum)

                //商品总价
                binding.tvPriceOrderDetails.text = moneyFormat(bean.money.toString())

                //活动优惠金额
                if (bean.is_activity == 1) {
                    // With an activity, the deduction shown is discount_price plus full_money,
                    // e.g. 5 and 10 display as a minus of 15 after formatting.
                    binding.tvFullPriceOrderDetails.text = "-¥" + moneyFormat(
                        add(
                            bean.discount_price.toString(),
                            bean.full_money.toString()
                        )
                    )
                } else {//不参加活动
                    binding.tvFullPriceOrderDetails.text = "-¥0.00"
                }
                //收货地址
                binding.tvNameAdsReturnDetails.text = bean.purchaser_shop_name
                binding.tvMobileAdsReturnDetails.text = bean.purchaser_shop_phone
                binding.tvAddressAdsReturnDetails.text =
                    bean.purchaser_shop_province_name + bean.purchaser_shop_city_name + bean.purchaser_shop_district_name + bean.purchaser_shop_town_name + bean.purchaser_shop_village_name + bean.purchaser_shop_detail_address

                //订单商品列表
                goodList.addAll(bean.detail)
                goodAdapter.notifyDataSetChanged()
                //订单照片
                imgList.clear()
                if (bean.image.size > 0) {
                    imgList.addAll(bean.image)
                }
                imgAdapter.notifyDataSetChanged()
            }

            override fun onFailure(errCode: Any, msg: String) {
                dismissLoadingDialog()
            }
        })

    }

    private fun initView() {
        EventBus.getDefault().register(this)
        binding.rvReturnDetails.layoutManager = LinearLayoutManager(this)
        binding.rvReturnDetails.adapter = goodAdapter
        binding.rvImgReturnDetails.layoutManager = GridLayoutManager(this, 4)
        binding.rvImgReturnDetails.adapter = imgAdapter
        // Tapping a thumbnail opens the full image list at the tapped position.
        imgAdapter.mOnItemClickListener = { view, position ->
            Utils.showBigPic(this, imgList, position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    //处理退货订单
    private fun disposeOrder(text: String) {
        // The branch is chosen by the clicked button's current label, so the labels set in
        // initData decide which request a click makes; an unmatched label does nothing.
        when (text) {
            "拒绝退货" -> {
                PopReturnReason().pop(this@ReturnDetailsActivity,
                    object : PopReturnReason.setOnDialogClickListener {
                        override fun onClick(content: String) {
                            Strreason = content
                            // When the application was already agreed, the refusal applies to the
                            // receipt stage and goes to ReturnReceive with type "2".
                            if (is_agree_applay == 1) {
                                ReturnReceive("2")
                            } else {
                                ReturnApplay("2")
                            }
                        }
                    })
            }
            "同意退货" -> {
                PopPrompt().pop(this@ReturnDetailsActivity, "确定同意退货吗？",
                    object : PopPrompt.setOnDialogClickListener {
                        override fun onClick(v: View?) {
                            ReturnApplay("1")
                        }
                    })
            }
            "确认退货并退款" -> {
                PopPrompt().pop(this@ReturnDetailsActivity, "确定同意退货并退款吗？",
                    object : PopPrompt.setOnDialogClickListener {
                        override fun onClick(v: View?) {
                            ReturnReceive("1")
                        }
                    })
            }
        }
    }

    /**
     * Only the left and right action buttons are wired to this listener, in initOnClick.
     */
    override fun onClick(v: View) {
        if (v == binding.btnLeftReturnDetails) {
            disposeOrder(binding.btnLeftReturnDetails.text.toString())
        } else if (v == binding.btnRightReturnDetails) {
            disposeOrder(binding.btnRightReturnDetails.text.toString())
        }
    }

    private fun initOnClick() {
        binding.btnLeftReturnDetails.setOnClickListener(this)
        binding.btnRightReturnDetails.setOnClickListener(this)
    }

    /**
     * Failures are ignored, so balance keeps its previous value.
     */
    private fun getBalance() {
        HttpUtils.instance.getBalance()
            .compose(NetworkScheduler.compose(this@ReturnDetailsActivity))
            .subscribe(object : BaseObserver<BalanceBean?>() {
                override fun onSuccess(bean: BalanceBean?, msg: String) {
                    bean?.let {
                        balance = bean.balance
                    }

                }

                override fun onFailure(errCode: Any, msg: String) {

                }
            })
    }

    /**
     * Sends the decision on the return application: type "1" from the agree prompt or "2" from the
     * refusal popup, with Strreason as the fail reason.
     */
    private fun ReturnApplay(type: String) {
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["id"] = id
        map["is_agree_apply"] = type
        map["agree_apply_fail_reason"] = Strreason
        HttpUtils.instance.ReturnApplay(map)
            .compose(NetworkScheduler.compose(this)).subscribe(object :
                BaseObserver<List<Any>>() {
                // On success the server message is shown, the detail is reloaded so the buttons
                // reflect the new state, and REFRESH_RETURN_ORDER is posted for other subscribers.
                override fun onSuccess(bean: List<Any>?, msg: String) {
                    dismissLoadingDialog()
                    Toasty.normal(this@ReturnDetailsActivity, msg).show()
                    initData()
                    EventBus.getDefault().post("REFRESH_RETURN_ORDER")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Sends the decision on the received goods, with is_agree_return set to type; the response
     * decides whether a payment must follow.
     */
    private fun ReturnReceive(type: String) {
        showLoadingDialog()
        val map = HashMap<String, Any>()
        map["id"] = id
        map["is_agree_return"] = type
        map["agree_return_fail_reason"] = Strreason
        HttpUtils.instance.ReturnReceive(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ReturnGoodsManagerBean>() {
                override fun onSuccess(bean: ReturnGoodsManagerBean?, msg: String) {
                    dismissLoadingDialog()
                    // When is_need_pay is 1, the detail is not reloaded here. The dialog passes
                    // the chosen trade type to receivePay, which reloads after its own request
                    // succeeds.
                    if (bean!!.is_need_pay == 1) {
                        val dialog = ReturnMoney_Dialog()
                        dialog.setData(moneyFormat(balance.toString()),
                            object : ReturnMoney_Dialog.OnConfirmItemListener {
                                override fun onConfirm(type: String) {
                                    receivePay(type)
                                }
                            })
                        dialog.show(supportFragmentManager, "returnmoney")
                    } else {
                        initData()
                        EventBus.getDefault().post("REFRESH_RETURN_ORDER")
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                }
            })
    }


    /**
     * Requests settlement of the return using the trade type chosen in ReturnMoney_Dialog, keyed
     * by the same id as the other actions.
     */
    internal fun receivePay(type: String) {
        showLoadingDialog()
        val map = HashMap<String, Any>()
        map["id"] = id
        map["trade_type"] = type
        HttpUtils.instance.receivePay(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ReturnMoneyBean>() {
                override fun onSuccess(bean: ReturnMoneyBean?, msg: String) {
                    dismissLoadingDialog()
                    // Type "14" refreshes the local balance and posts REFRESH_BALANCE; any other
                    // type hands the response to sendRecharge to open the WeChat payment.
                    if (type == "14") {//余额支付
                        //更新余额数据
                        getBalance()
                        EventBus.getDefault().post("REFRESH_BALANCE")
                    } else {
                        sendRecharge(bean!!)
                    }
                    // The reload runs in both branches as soon as the request succeeds, before any
                    // WeChat payment result is known; onMessageEvent reloads again on PAY_SUCCESS.
                    initData()
                    EventBus.getDefault().post("REFRESH_RETURN_ORDER")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Builds a WeChat PayReq entirely from server-returned fields, registering the app with the
     * returned appid before sending.
     */
    private fun sendRecharge(bean: ReturnMoneyBean) { //调起微信支付
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(this, bean.appid, true)
        api.registerApp(bean.appid)
        val request = PayReq()
        request.appId = bean.appid
        request.partnerId = bean.partnerid
        request.prepayId = bean.prepayid
        request.packageValue = bean.`package`
        request.nonceStr = bean.noncestr
        request.timeStamp = bean.timestamp
        request.sign = bean.sign
        api.sendReq(request)
    }

    /**
     * Runs on the main thread so initData can update views; string events other than PAY_SUCCESS
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        when (event) {
            "PAY_SUCCESS" -> {
                EventBus.getDefault().post("REFRESH_BALANCE")
                initData()
            }
        }
    }

    override fun setTitleText(): String {
        return "退货订单详情"
    }

}
