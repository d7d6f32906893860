/*
 * Shows one supplier order, chosen by the "orderId" intent extra, and lets the user act on it:
 * print labels over Bluetooth, confirm shipment, edit a line's count and price, attach tools, or
 * cancel the order. onCreate sets up the click listeners and both RecyclerViews, then starts three
 * independent requests: the order detail (initData), the tool catalogue (getToolLists), and shop
 * info with the nearby depot lists (getInfo). initData caches the order's state and discount flags
 * in fields, and those fields decide what each later action allows. Each action that succeeds on
 * the server calls initData again, and most also post "REFRESH_ORDER" on the default EventBus.
 */
package com.zensatia.supplier.activity.order

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.order.OrderDetailToolAdapter
import com.zensatia.supplier.adapter.order.OrderDetailsAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.BlutoothDataBean
import com.zensatia.supplier.bean.GetWd
import com.zensatia.supplier.bean.OrderDetailsBean
import com.zensatia.supplier.bean.Shop
import com.zensatia.supplier.bean.ToolListBean
import com.zensatia.supplier.bean.ToolNotifyBean
import com.zensatia.supplier.databinding.ActivityOrderDetailsBinding
import com.zensatia.supplier.dialog.Add_Tool_Dialog
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.BaseObserver2
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.HttpUtils2
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopCancelOrderEdit
import com.zensatia.supplier.popwindow.PopGetWd
import com.zensatia.supplier.popwindow.PopInputSign
import com.zensatia.supplier.popwindow.PopPrompt
import com.zensatia.supplier.popwindow.PopPromptSigin
import com.zensatia.supplier.popwindow.PopPromptTip
import com.zensatia.supplier.popwindow.PopSendEdit
import com.zensatia.supplier.popwindow.UpInfoPopup
import com.zensatia.supplier.utils.BlutoothUtils
import com.zensatia.supplier.utils.LocationManager
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.loading.LoadUtils
import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.youth.banner.util.LogUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is the single click listener for the four views registered in initOnClick. onClick
 * tells them apart by comparing against the binding's views.
 */
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>(),
    View.OnClickListener {
    /**
     * Read from the intent in initData, with a default of 0 when the extra is absent. It is sent
     * as a string in every order request.
     */
    private var orderId = 0
    /**
     * Holds sale_type from the detail response. The value 2 makes the confirm button ask for a
     * sign code. Any other value opens the depot picker.
     */
    private var saleType = 0
    /**
     * Holds shop_type from the detail response. The value 6 selects the sendLabel3 layout, which
     * takes the contact and pickup fields from currentAddress.
     */
    private var shopType = 0
    /**
     * Holds order_state, which initData maps to a label for 1..10. Any value above 2 blocks
     * editing and hides the confirm and tool-add controls. The value 9 blocks printing.
     */
    private var orderStatus = 0
    /**
     * Copied unchanged into every label bean built for an HM printer.
     */
    private var purchaser_shop_route = 0
    /**
     * This field and discount_price must both be 0, with is_activity not 1, before cancelling (in
     * state 2) or editing a line is offered.
     */
    private var coupon_id = 0
    private var discount_price = 0
    /**
     * The order's address block. Only shopType 6 labels read it, and the safe-call access leaves
     * those label fields null when the server sends no address.
     */
    private var currentAddress: OrderDetailsBean.AddressBean? = null

    /**
     * The order lines. The row index that the adapter passes back is used directly as an index
     * into this list, so the two must hold the same items.
     */
    private var list = arrayListOf<OrderDetailsBean.Detail>()
    /**
     * The lazy adapter keeps this exact list reference. The list is therefore changed in place
     * with clear and addAll rather than reassigned, and notifyDataSetChanged makes the change
     * visible.
     */
    private val adapter: OrderDetailsAdapter by lazy { OrderDetailsAdapter(this, list) }

    /**
     * The full tool catalogue from getToolLists, offered as choices in Add_Tool_Dialog. It is only
     * appended to, and getToolLists runs once, from onCreate.
     */
    private var list_tools = arrayListOf<ToolListBean.Item>()
    /**
     * Tools already attached to this order, from the detail response. They seed the dialog with
     * the current counts and fill the tool RecyclerView.
     */
    private var tools = arrayListOf<OrderDetailsBean.Tool>()
    private val adapter_tool: OrderDetailToolAdapter by lazy { OrderDetailToolAdapter(this, tools) }

    /**
     * The line's send-out count and price as text, used to prefill PopSendEdit.
     */
    private var number: String = ""
    private var money: String = ""
    /**
     * Depots returned for getwd type 1. getwdList2 holds type 2. Both lists are handed to PopGetWd
     * when the user confirms shipment.
     */
    var getwdList: ArrayList<GetWd> = ArrayList()
    var getwdList2: ArrayList<GetWd> = ArrayList()
    /**
     * A value of 1 marks an order in the full-reduction activity. It blocks editing and cancelling
     * and shows the reduction row.
     */
    private var is_activity: Int = 0

    override fun getViewBinding(): ActivityOrderDetailsBinding {
        return ActivityOrderDetailsBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The status bar and title bar are styled first. Listeners and adapters are then set up before
     * any request fires, so the responses find the views ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetStatusBarColor(R.color.themeColor)
        setTitleBarColor(R.color.themeColor)
        setTitleDarkWhite(true)
        initOnClick()
        initView()
        initData()
        getToolLists()
        getInfo()
    }

    /**
     * Shows the loading dialog. The success and failure callbacks each dismiss it, so every path
     * closes it.
     */
    private fun initData() {
        showLoadingDialog()
        // The lists are emptied (and the adapters told) before the request, and initData is run
        // again after every successful action. Each reload therefore rebuilds list and tools from
        // the server instead of appending to them.
        list.clear()
        tools.clear()
        adapter.notifyDataSetChanged()
        adapter_tool.notifyDataSetChanged()
        // Re-read from the intent on every call, so each reload targets the same order.
        orderId = intent.getIntExtra("orderId", 0)
        HttpUtils.getInstance().shopOrderDetail(orderId.toString())
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<OrderDetailsBean>() {
                override fun onSuccess(bean: OrderDetailsBean?, msg: String) {
                    LogUtils.e("订单详情：$msg")
                    // These flags are cached for the edit rules in initView, the cancel condition
                    // below and the print and confirm branches in onClick.
                    orderStatus = bean!!.order_state
                    is_activity = bean.is_activity
                    coupon_id = bean.coupon_id
                    discount_price = bean.discount_price

                    purchaser_shop_route = bean.purchaser_shop_route
                    var text = ""
                    // The title-bar action is cleared on every reload, so the cancel entry
                    // reappears only when the state-2 conditions still hold. For example, after a
                    // cancel the reload reports state 9 and the entry stays empty.
                    setMoreText("")
                    saleType = bean.sale_type
                    // Each branch changes only the views it names. States 4, 5, 7, 8 and 10 only
                    // set the label, and a state outside 1..10 leaves the label empty.
                    when (bean.order_state) {
                        1 -> {
                            text = "待支付"
                            binding.btnPrintOrderDetails.visibility=View.GONE
                        }
                        2 -> {
                            text = "待发货"
                            binding.btnPrintOrderDetails.visibility=View.GONE

                            // Cancelling is offered only for an order that has no activity, coupon
                            // or discount. With is_activity 0, coupon_id 0 and discount_price 0
                            // the entry appears. A coupon_id of 5 hides it.
                            if (is_activity != 1 && coupon_id == 0 && discount_price == 0){
                                setMoreText("取消订单")
                            }
                            binding.btnConfrimOrderDetails.visibility=View.VISIBLE
                        }
                        3 -> {
                            text = "已发货"
                            binding.rlOrderDetailTool.visibility=View.GONE
                            binding.btnConfrimOrderDetails.visibility=View.GONE
                            binding.btnPrintOrderDetails.visibility=View.VISIBLE
                        }
                        4 -> text = "配送中"
                        5 -> text = "已送达"
                        6 -> {
                            text = "已收货"
                            binding.rlOrderDetailTool.visibility=View.GONE
                        }
                        7 -> text = "已评价"
                        8 -> text = "已退货"
                        9 -> {
                            text = "已取消"
                            binding.llCancelTimeOrderDetails.visibility=View.VISIBLE
                            // Only a cancelled order reveals the cancel-time row, filled from
                            // cancel_datetime.
                            binding.tvCancelTimeOrderDetails.text = bean.cancel_datetime
                        }
                        10 -> text = "已删除"
                    }
                    binding.tvStateOrderDetails.text = text
                    binding.tvCreateTimeOrderDetails.text = bean.create_datetime
                    binding.tvPayTimeOrderDetails.text = bean.pay_datetime
                    binding.tvNumberOrderDetails.text = bean.order_number
                    // An empty or null group number is shown as empty text.
                    binding.tvGroupnumberOrderDetails.text = if (!TextUtils.isEmpty(bean.pay_group_number)) bean.pay_group_number else ""
                    // Both amounts go through toString and Utils.moneyFormat. Only the currency
                    // sign is added here.
                    binding.tvCreatePriceOrderDetails.text = "¥" + Utils.moneyFormat(bean.goods_money_when_created.toString())
                    binding.tvSendPriceOrderDetails.text = "¥" + Utils.moneyFormat(bean.goods_money_when_send_out.toString())
                    binding.tvMobileOrderDetails.text = bean.purchaser_shop_phone
                    binding.tvRemakeOrderDetails.text = bean.message

                    binding.tvNameAdsOrderDetails.text = bean.purchaser_shop_name
                    binding.tvMobileAdsOrderDetails.text = bean.purchaser_shop_phone
                    // The address parts are joined with no separators, from province down to the
                    // detail address.
                    binding.tvAddressAdsOrderDetails.text = (bean.purchaser_shop_province_name + bean.purchaser_shop_city_name
                            + bean.purchaser_shop_district_name + bean.purchaser_shop_town_name + bean.purchaser_shop_village_name + bean.purchaser_shop_detail_address)
                    // The order-level town and village names are copied onto every line because
                    // the print paths read them from each line, not from the order.
                    for (item in bean.detail){
                        item.purchaser_shop_town_name=bean.purchaser_shop_town_name
                        item.purchaser_shop_village_name=bean.purchaser_shop_village_name
                    }
                    // list was cleared at the start of initData, so after addAll it holds exactly
                    // the lines the server returned.
                    list.addAll(bean.detail)
                    // The adapter receives the state before it is notified, so the redrawn rows
                    // reflect the new state.
                    adapter.setOrderStatus(bean.order_state)
                    adapter.notifyDataSetChanged()

                    tools.addAll(bean.tool)
                    adapter_tool.notifyDataSetChanged()

                    shopType = bean.shop_type
                    currentAddress = bean.address
                    Log.e("bean.address", bean.address.toString() + "")
                    Log.e("currentAddress", currentAddress.toString() + "")
                    // Every state from 3 up hides the tool-add row and the confirm button. The
                    // tool list itself is hidden only when it is empty, so tools attached earlier
                    // stay visible.
                    if (orderStatus > 2) {
                        binding.rlOrderDetailTool.visibility=View.GONE
                        binding.btnConfrimOrderDetails.visibility=View.GONE
                        if (tools.size == 0) {
                            binding.rlvOrderDetailTool.visibility=View.GONE
                        }
                    }
                    // For activity orders the reduction row shows activity_money, formatted and
                    // prefixed with a minus sign.
                    if (bean.is_activity == 1){
                        binding.orderDiscountFullreduction.visibility=View.VISIBLE
                        binding.confirOrderReduction.text="-￥"+Utils.moneyFormat(bean.activity_money.toString())
                    }else{
                        binding.orderDiscountFullreduction.visibility=View.GONE
                    }
                    dismissLoadingDialog()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * When fine location is not granted, an explanation popup appears first. Its confirm step
     * requests location and Bluetooth permissions, saves a location fix and calls getInfo again.
     * The shop-info request below starts either way, using whatever coordinates are already
     * stored.
     */
    private fun getInfo() {
        if (!PermissionUtil.checkPermissionAllGranted(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) { //没权限
            XPopup.Builder(this)
                .asCustom(
                    UpInfoPopup(
                        this,
                        "我们需要获取您的[位置权限]，用于获取放货地址"
                    ) {
                        // The overlay covers the screen while the system permission prompt is
                        // open. The request callback hides it again whatever the result.
                        binding.permissionOverlay.visibility = View.VISIBLE

                        // All three permissions must be granted before a location is taken. Any
                        // denial ends in a toast that lists the denied permissions.
                        PermissionX.init(this)
                            .permissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.BLUETOOTH
                            )
                            .onExplainRequestReason { _, _ ->
                            }
                            .request { allGranted, grantedList, deniedList ->
                                binding.permissionOverlay.visibility = View.GONE

                                if (allGranted) {
                                    // The location callback stores lon/lat in preferences, then
                                    // getInfo refreshes the depot lists near them.
                                    LocationManager(this)
                                        .startLocation { location ->
                                            SharedPreferenceUtil.SaveData(
                                                "longitude",
                                                location.lon.toString()
                                            )
                                            SharedPreferenceUtil.SaveData(
                                                "latitude",
                                                location.lat.toString()
                                            )
                                            // On this second call the permission check passes, so
                                            // the popup is skipped and the depot lists are fetched
                                            // with the fresh coordinates.
                                            getInfo()
                                        }
                                } else {
                                    Utils.showToast(
                                        "您拒绝了如下权限：" + deniedList
                                    )
                                }
                            }
                    }
                )
                .show()
        }
        // The shop's province, city and district bound the depot search. A null response leaves
        // both depot lists as they were.
        HttpUtils.getInstance().getShopInfo()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<Shop?>() {
                override fun onSuccess(bean: Shop?, msg: String) {
                    if (bean == null) {
                        return
                    }
                    // Two requests are sent, with type 1 and type 2, using the same coordinates
                    // and region. The captured i routes each response to its own list, so the
                    // order of arrival does not matter. Clearing before addAll makes a repeated
                    // getInfo replace the lists rather than extend them.
                    for (i in 1..2) {
                        val map = HashMap<String, String>()
                        map["lng"] =
                            SharedPreferenceUtil.getStringData("longitude").toString()
                        map["lat"] =
                            SharedPreferenceUtil.getStringData("latitude").toString()
                        map["type"] = i.toString()
                        map["province"] = bean.province_name
                        map["city"] = bean.city_name
                        map["area"] = bean.district_name
                        HttpUtils2.getInstance().getwd(map)
                            .compose(NetworkScheduler.compose(this@OrderDetailsActivity))
                            .subscribe(object : BaseObserver2<List<GetWd>>() {
                                override fun onSuccess(bean: List<GetWd>?, msg: String) {
                                    if (i == 1) {
                                        getwdList.clear()
                                        getwdList.addAll(bean!!)
                                    } else {
                                        getwdList2.clear()
                                        getwdList2.addAll(bean!!)
                                    }
                                }

                                // A failed depot request is ignored, and that list keeps its
                                // earlier contents, which start out empty.
                                override fun onFailure(errCode: Any, msg: String) {
                                }

                            })
                    }
                }

                // A failed shop-info request is ignored, so no depot request is sent.
                override fun onFailure(errCode: Any, msg: String) {}
            })
    }

    /**
     * Both RecyclerViews use vertical linear layouts. The detail adapter's callback supplies the
     * clicked view, the row index and an action string.
     */
    private fun initView() {
        binding.rvOrderDetails.layoutManager = LinearLayoutManager(this)
        binding.rvOrderDetails.adapter = adapter
        // The lambda is labelled so the edit checks can leave early with
        // return@setMOnItemClickListener. Only the print and edit actions are handled.
        adapter.mOnItemClickListener = setMOnItemClickListener@{ view, i, action ->
            if (action == "打印") {
                // A cancelled order shows a tip instead of printing.
                if (orderStatus == 9)
                    PopPromptTip().pop(
                        mContext,
                        "已取消的订单不能打印了哦~~~",
                        object : PopPromptTip.setOnDialogClickListener {
                            override fun onClick(v: View?) {}
                        })
                else {
                    // Both the permission check and initBluetooth must return true. Otherwise the
                    // tap sends nothing and reports nothing.
                    if (PermissionUtil.getPermissionBluttoth(this) && BlutoothUtils.initBluetooth(this)) {
                        // The saved printer name picks the format. A name containing "HM" gets
                        // structured label beans, and any other printer gets the line's
                        // server-built print_command string.
                        if (SharedPreferenceUtil.getStringData("bluetooth_name")
                                .toString().contains("HM")
                        ) {
                            // shopType 6 labels take the recipient name, contact phone and pickup
                            // point from the order address and add receipt_type. Other shops use
                            // the line's purchaser and supplier names and its creation time.
                            if (shopType == 6) {
                                val data: ArrayList<BlutoothDataBean> = ArrayList<BlutoothDataBean>()
                                val bean = BlutoothDataBean()
                                bean.purchaser_shop_name = currentAddress?.contact_name
                                bean.goods_count = list[i].goods_count
                                bean.goods_unit = list[i].goods_unit
                                bean.goods_name = list[i].goods_name
                                bean.storage_divide_show_name = list[i].storage_divide_show_name
                                bean.distribution_order = list[i].distribution_order
                                bean.purchaser_detail_address = list[i].purchaser_detail_address
                                bean.purchaser_shop_town_name = list[i].purchaser_shop_town_name
                                bean.purchaser_shop_village_name = list[i].purchaser_shop_village_name
                                bean.pickup_point_name = currentAddress?.pickup_point_name
                                bean.pickup_point_contact_phone = currentAddress?.pickup_point_contact_phone
                                bean.contact_phone = currentAddress?.contact_phone
                                bean.pay_datetime = list[i].pay_datetime
                                bean.least_buy_count = list[i].least_buy_count
                                // The sign numbers are copied into the bean's own list rather than
                                // shared.
                                bean.sign_number_list.addAll(list[i].sign_number_list)
                                bean.purchaser_shop_route = purchaser_shop_route
                                bean.receipt_type = list[i].receipt_type
                                data.add(bean)
                                BlutoothUtils.sendLabel3(data)
                            } else {
                                val data: ArrayList<BlutoothDataBean> = ArrayList<BlutoothDataBean>()
                                val bean = BlutoothDataBean()
                                bean.purchaser_shop_name = list[i].purchaser_shop_name
                                bean.goods_count = list[i].goods_count
                                bean.goods_unit = list[i].goods_unit
                                bean.goods_name = list[i].goods_name
                                bean.storage_divide_show_name = list[i].storage_divide_show_name
                                bean.distribution_order = list[i].distribution_order
                                bean.purchaser_detail_address = list[i].purchaser_detail_address
                                bean.purchaser_shop_town_name = list[i].purchaser_shop_town_name
                                bean.purchaser_shop_village_name = list[i].purchaser_shop_village_name
                                bean.supplier_shop_name = list[i].supplier_shop_name
                                bean.create_datetime = list[i].create_datetime
                                bean.pay_datetime = list[i].pay_datetime
                                bean.least_buy_count = list[i].least_buy_count
                                bean.sign_number_list.addAll(list[i].sign_number_list)
                                bean.purchaser_shop_route = purchaser_shop_route
                                data.add(bean)
                                BlutoothUtils.sendLabel2(data)
                            }
                        } else {
                            val data: ArrayList<String> = ArrayList<String>()
                            data.add(list[i].print_command)
                            BlutoothUtils.sendLabel(data)
                        }
                        // After the label is sent, this line is reported as printed, and that
                        // call's success reloads the page.
                        printSuccess(i)
                    }
                }
            } else if (action == "修改") {
                // The checks run in order: state above 2, then the full-reduction activity, then
                // coupon or discount, then member promotion. The first check that fails shows its
                // own message and stops.
                if (orderStatus > 2) {
                    ToastUtils.s(this, "该订单状态不可编辑")
                    return@setMOnItemClickListener
                }
                if (is_activity == 1) {
                    showMessage("该商品参与满减活动，不可以修改价格跟数量")
                    return@setMOnItemClickListener
                }
                if (coupon_id == 0 && discount_price == 0) {
                    // Inside the no-coupon branch, a recharge member buying a recharge-favourable
                    // item is still blocked.
                    if (list[i].purchaser_shop_is_recharge_member == 1 && list[i].is_recharge_member_favourable == 1) {
                        showMessage("此用户为会员且该商品参与促销，不可以修改价格跟数量")
                        return@setMOnItemClickListener
                    }
                    // The dialog opens prefilled with the line's current send-out count and price.
                    number = list[i].goods_count_when_send_out.toString()
                    money = list[i].goods_price_when_send_out.toString()
                    val popSendEdit = PopSendEdit()
                    popSendEdit.pop(this, number, money, object : PopSendEdit.setOnDialogClickListener {
                        override fun onClick(num: String, price: String) {
                            // The entered price is multiplied by 100 before sending, so the server
                            // receives hundredths. For example, 12.5 is sent as 1250, in whatever
                            // text form Utils.multiply returns.
                            editNumPrice(i, num, Utils.multiply(price, "100"))
                        }
                    })
                } else {
                    showMessage("该商品参与优惠券活动，不可以修改价格跟数量")
                    return@setMOnItemClickListener
                }
            }
        }

        // This RecyclerView shows the tools attached to the order, the same list object that
        // initData refills.
        binding.rlvOrderDetailTool.layoutManager = LinearLayoutManager(this)
        binding.rlvOrderDetailTool.adapter = adapter_tool
    }

    /**
     * Dispatches on view identity among the four views registered in initOnClick.
     */
    override fun onClick(v: View) {
        if (v == binding.btnPrintOrderDetails) {
            if (orderStatus == 9)
                PopPromptTip().pop(
                    mContext, "已取消的订单不能打印了哦~~~",
                    object : PopPromptTip.setOnDialogClickListener {
                        override fun onClick(v: View?) {}
                    })
            else {
                // A confirmation dialog guards printing every line of the order.
                PopPrompt().pop(mContext, "确定打印本单所有商品?", object : PopPrompt.setOnDialogClickListener {
                    override fun onClick(v: View?) {
                        // Only the Bluetooth permission is checked here before sending, unlike the
                        // single-line path, which also calls initBluetooth.
                        if (PermissionUtil.getPermissionBluttoth(this@OrderDetailsActivity)) {
                            if (SharedPreferenceUtil.getStringData("bluetooth_name")
                                    .toString().contains("HM")
                            ) {
                                if (shopType == 6) {
                                    val data: ArrayList<BlutoothDataBean> = ArrayList<BlutoothDataBean>()
                                    // One bean is built per order line, in list order, and the
                                    // whole batch is sent in a single call.
                                    for (item in list) {
                                        val bean = BlutoothDataBean()
                                        bean.purchaser_shop_name = currentAddress?.contact_name
                                        bean.goods_count = item.goods_count
                                        bean.goods_unit = item.goods_unit
                                        bean.goods_name = item.goods_name
                                        bean.storage_divide_show_name = item.storage_divide_show_name
                                        bean.distribution_order = item.distribution_order
                                        bean.purchaser_detail_address = item.purchaser_detail_address
                                        bean.purchaser_shop_town_name = item.purchaser_shop_town_name
                                        bean.purchaser_shop_village_name = item.purchaser_shop_village_name
                                        bean.pickup_point_name = currentAddress?.pickup_point_name
                                        bean.pickup_point_contact_phone = currentAddress?.pickup_point_contact_phone
                                        bean.contact_phone = currentAddress?.contact_phone
                                        bean.pay_datetime = item.pay_datetime
                                        bean.least_buy_count = item.least_buy_count
                                        bean.sign_number_list.addAll(item.sign_number_list)
                                        bean.purchaser_shop_route = purchaser_shop_route
                                        bean.receipt_type=item.receipt_type
                                        data.add(bean)
                                    }
                                    BlutoothUtils.sendLabel3(data)
                                } else {
                                    val data: ArrayList<BlutoothDataBean> = ArrayList<BlutoothDataBean>()
                                    for (item in list) {
                                        val bean = BlutoothDataBean()
                                        bean.purchaser_shop_name = item.purchaser_shop_name
                                        bean.goods_count = item.goods_count
                                        bean.goods_unit = item.goods_unit
                                        bean.goods_name = item.goods_name
                                        bean.storage_divide_show_name = item.storage_divide_show_name
                                        bean.distribution_order = item.distribution_order
                                        bean.purchaser_detail_address = item.purchaser_detail_address
                                        bean.purchaser_shop_town_name = item.purchaser_shop_town_name
                                        bean.purchaser_shop_village_name = item.purchaser_shop_village_name
                                        bean.supplier_shop_name = item.supplier_shop_name
                                        bean.create_datetime = item.create_datetime
                                        bean.pay_datetime = item.pay_datetime
                                        bean.least_buy_count = item.least_buy_count
                                        bean.sign_number_list.addAll(item.sign_number_list)
                                        bean.purchaser_shop_route = purchaser_shop_route
                                        data.add(bean)
                                    }
                                    BlutoothUtils.sendLabel2(data)
                                }
                            } else {
                                // Printers whose name lacks "HM" receive every line's
                                // print_command, in list order.
                                val data: ArrayList<String> = ArrayList<String>()
                                for (item in list) {
                                    data.add(item.print_command)
                                }
                                BlutoothUtils.sendLabel(data)
                            }
                            // Reports every line as printed once the batch has been sent.
                            printSuccessList()
                        }
                    }
                })
            }
        } else if (v == binding.btnConfrimOrderDetails) {
            // Orders with sale_type 2 are confirmed with a typed sign code. All others go through
            // the depot picker, which receives both depot lists and the last depot id saved by
            // sendConfrim.
            if (saleType == 2) {
                Log.e("PPPP", "这是小程序订单")
                PopInputSign().pop(this@OrderDetailsActivity, object : PopInputSign.setOnDialogClickListener {
                    override fun onClick(content: String) {
                        sendConfrimTwo(content)
                    }
                })
            } else {
                PopGetWd().pop(
                    this,
                    getwdList,
                    getwdList2,
                    SharedPreferenceUtil.getStringData("get_wd_id").toString(),
                    object : PopGetWd.setOnDialogClickListener {
                        override fun onClick(v: GetWd) {
                            sendConfrim(v)
                        }
                    })
            }
        } else if (v == binding.ivOrderDetailAddtool) {
            // Opens the tool picker, seeded with the tools already on the order.
            showDiscountDialot()
        } else if (v == binding.tvMobileOrderDetails) {
            // Calls the number currently displayed, which initData fills from
            // purchaser_shop_phone.
            Utils.callPhone(this, binding.tvMobileOrderDetails.text.toString())
        }
    }

    private fun initOnClick() {
        binding.btnPrintOrderDetails.setOnClickListener(this)
        binding.btnConfrimOrderDetails.setOnClickListener(this)
        binding.ivOrderDetailAddtool.setOnClickListener(this)
        binding.tvMobileOrderDetails.setOnClickListener(this)
    }

    /**
     * Runs when the title-bar action is tapped. The reason typed into the popup becomes the cancel
     * description.
     */
    override fun moretextListener() {
        super.moretextListener()
        PopCancelOrderEdit().pop(this, "", object : PopCancelOrderEdit.setOnDialogClickListener {
            override fun onClick(content: String) {
                cancelOrder(content)
            }

        })
    }

    /**
     * Turns the order's current tools into id and count pairs so the dialog can show the present
     * quantities. Inside the listener, the parameter named tools shadows the field and holds the
     * dialog's selection. Only the confirm button submits that selection.
     */
    private fun showDiscountDialot() {
        val currentTools: ArrayList<ToolNotifyBean> = ArrayList()
        for (tool in tools) {
            var bean = ToolNotifyBean()
            bean.tool_id = tool.tool_id
            bean.tool_count = tool.tool_count
            currentTools.add(bean)
        }
        val dialog = Add_Tool_Dialog()
        dialog.setData(list_tools, currentTools, object : Add_Tool_Dialog.OnSelectItemListener {
            override fun onSelect(view: View, tools: ArrayList<ToolNotifyBean>) {
                if (view.id == R.id.tv_confirm_addtool) {
                    addToolToOrder(tools)
                }
            }
        })
        // The dialog is shown as a fragment under the tag "tool".
        dialog.show(supportFragmentManager, "tool")
    }

    /**
     * Fetches the tool catalogue once per screen, appending to list_tools. On failure it hides any
     * LoadUtils spinner and toasts the server message.
     */
    private fun getToolLists() {
        HttpUtils.getInstance().toolList()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ToolListBean?>() {
                override fun onSuccess(bean: ToolListBean?, msg: String) {
                    if (bean != null) {
                        list_tools.addAll(bean.items)
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                    Utils.showToast(msg)
                }
            })
    }

    /**
     * Sends the chosen depot's region, coordinates and address. The last argument, the sign-code
     * slot, is left empty because this path is for non-sale_type-2 orders.
     */
    private fun sendConfrim(wd: GetWd) {
        LoadUtils.show(this)
        HttpUtils.getInstance()
            .sendConfrim(
                orderId.toString(),
                wd.province.toString(),
                wd.city.toString(),
                wd.area.toString(),
                wd.longitude.toString(),
                wd.latitude.toString(),
                wd.address.toString(),
                ""
            )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<*>>() {
                override fun onSuccess(bean: List<*>?, msg: String) {
                    LoadUtils.hide()
                    initData()
                    PopPromptSigin().pop(this@OrderDetailsActivity, msg)
                    EventBus.getDefault().post("REFRESH_ORDER")
                    // The depot id is saved only after a successful confirm, so the next picker
                    // opens with that depot preselected.
                    SharedPreferenceUtil.SaveData("get_wd_id", wd.id.toString())
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }
            })
    }

    /**
     * The sign-code path leaves all six location arguments empty and sends only the typed content.
     */
    private fun sendConfrimTwo(content: String) {
        LoadUtils.show(this)
        HttpUtils.getInstance().sendConfrim(orderId.toString(), "", "", "", "", "", "", content)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<*>>() {
                override fun onSuccess(bean: List<*>?, msg: String) {
                    LoadUtils.hide()
                    initData()
                    PopPromptSigin().pop(this@OrderDetailsActivity, msg)
                    EventBus.getDefault().post("REFRESH_ORDER")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }
            })
    }

    /**
     * Builds a JSON body of the form {"id": orderId, "data": [{"tool_id": …, "tool_count": …},
     * …]}, with one entry per item the dialog returned. For example, two selected tools give a
     * data array of two objects.
     */
    private fun addToolToOrder(tools: ArrayList<ToolNotifyBean>) {
        LoadUtils.show(this)
        val root = JSONObject()
        val array = JSONArray()
        root.put("id", orderId)
        for (item in tools) {
            val obj = JSONObject()
            obj.put("tool_id", item.tool_id)
            obj.put("tool_count", item.tool_count)
            array.put(obj)
        }
        root.put("data", array)
        // Sent as a raw JSON body with a UTF-8 charset rather than as form fields.
        val body =
            RequestBody.create("application/json;charset=utf-8".toMediaType(), root.toString())
        HttpUtils.getInstance().addToolToOrder(body)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<*>>() {
                override fun onSuccess(bean: List<*>?, msg: String) {
                    initData()
                    LoadUtils.hide()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }
            })
    }

    /**
     * Gathers the id of every line currently in list and marks them all printed in one request.
     * The loading dialog is dismissed on both outcomes.
     */
    private fun printSuccessList() {
        showLoadingDialog()
        val ids: ArrayList<String> = ArrayList()
        for (i in list.indices) {
            ids.add(list[i].id.toString())
        }
        HttpUtils.getInstance().prinSuccessList(ids)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<*>>() {
                override fun onSuccess(bean: List<*>?, msg: String) {
                    dismissLoadingDialog()
                    PopPromptSigin().pop(this@OrderDetailsActivity, msg)
                    initData()
                    EventBus.getDefault().post("REFRESH_ORDER")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * position indexes list, so it must refer to a row from the same load that the adapter is
     * showing.
     */
    private fun printSuccess(position: Int) {
        LoadUtils.show(this)
        val params = HashMap<String, String>()
        params["id"] = list[position].id.toString()
        HttpUtils.getInstance().prinSuccess(params)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<*>>() {
                override fun onSuccess(bean: List<*>?, msg: String) {
                    LoadUtils.hide()
                    PopPromptSigin().pop(this@OrderDetailsActivity, msg)
                    initData()
                    EventBus.getDefault().post("REFRESH_ORDER")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }
            })
    }

    /**
     * Updates one line's send-out count and price. The price arrives already multiplied by 100
     * from the edit dialog. Unlike the other actions, a failure here shows the server message in a
     * toast.
     */
    private fun editNumPrice(position: Int, num: String, price: String) {
        LoadUtils.show(this)
        val map = HashMap<String, String>()
        map["id"] = list[position].id.toString()
        map["goods_count_when_send_out"] = num
        map["goods_price_when_send_out"] = price
        HttpUtils.getInstance().editNumPrice(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<*>>() {
                override fun onSuccess(bean: List<*>?, msg: String) {
                    LoadUtils.hide()
                    PopPromptSigin().pop(this@OrderDetailsActivity, msg)
                    initData()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@OrderDetailsActivity, msg).show()
                    LoadUtils.hide()
                }
            })
    }

    /**
     * The order id goes into the map as an Int next to the reason text. No popup appears on
     * success, and the reload then shows state 9 with its cancel time.
     */
    private fun cancelOrder(content: String) {
        LoadUtils.show(this)
        val map = HashMap<String, Any>()
        map["id"] = orderId
        map["describe"] = content
        HttpUtils.getInstance().shopOrderCancel(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<*>>() {
                override fun onSuccess(bean: List<*>?, msg: String) {
                    LoadUtils.hide()
                    initData()
                    EventBus.getDefault().post("REFRESH_ORDER")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }
            })
    }

    /**
     * Shows a one-button tip whose click handler does nothing, so the dialog only informs.
     */
    private fun showMessage(message: String) {
        PopPromptTip().pop(
            mContext,
            message,
            object : PopPromptTip.setOnDialogClickListener {
                override fun onClick(v: View?) {}
            }
        )
    }

    /**
     * Supplies the fixed title that BaseActivity shows in the title bar.
     */
    override fun setTitleText(): String {
        return "订单详情"
    }
}
