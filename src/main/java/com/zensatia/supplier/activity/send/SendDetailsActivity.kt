/*
 * Shows the pending-shipment rows of one goods item, loaded by the goods id, operator and start
 * time from the launching Intent. From this screen the user can print labels, edit the send-out
 * count and price, confirm shipment and attach tools to an order, either for one row or for every
 * row in the list. Each action sends one id or all row ids through HttpUtils, and its success
 * handler calls initData again so the shared list and its adapter follow the server. Printing and
 * shipping also post "REFRESH_SEND" on EventBus. Tool choices come from list_tools, filled at
 * start, and the pickup-point lists are filled in the background by getInfo, so a dialog offers
 * whatever they hold when it opens.
 */
package com.zensatia.supplier.activity.send

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.send.SendDetailsAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.BlutoothDataBean
import com.zensatia.supplier.bean.GetWd
import com.zensatia.supplier.bean.SendDetailsBean
import com.zensatia.supplier.bean.Shop
import com.zensatia.supplier.bean.ToolListBean
import com.zensatia.supplier.bean.ToolNotifyBean
import com.zensatia.supplier.databinding.ActivityLableDetailsBinding
import com.zensatia.supplier.dialog.Add_Tool_Dialog
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.BaseObserver2
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.HttpUtils2
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopGetWd
import com.zensatia.supplier.popwindow.PopPrompt
import com.zensatia.supplier.popwindow.PopPromptSigin
import com.zensatia.supplier.popwindow.PopPromptTip
import com.zensatia.supplier.popwindow.PopSendEdit
import com.zensatia.supplier.popwindow.PopSendMore
import com.zensatia.supplier.popwindow.UpInfoPopup
import com.zensatia.supplier.utils.BlutoothUtils
import com.zensatia.supplier.utils.LocationManager
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.zensatia.supplier.utils.loading.LoadUtils
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * list is a val handed to SendDetailsAdapter by reference, so initData refills it in place with
 * clear and addAll. Positions passed back by the adapter's click callback are used directly as
 * indices into it.
 */
class SendDetailsActivity : BaseActivity<ActivityLableDetailsBinding>() {

    /**
     * page is not changed anywhere in this class, so the page == 1 check in getToolLists always
     * passes and each tool fetch replaces list_tools rather than appending to it.
     */
    private var page: Int = 1

    val list = ArrayList<SendDetailsBean>()
    /**
     * This is the full tool catalogue offered as choices in Add_Tool_Dialog. If the dialog opens
     * before getToolLists returns, it gets whatever the list holds at that moment.
     */
    private var list_tools = ArrayList<ToolListBean.Item>()
    /**
     * Set from the tapped row just before the tool dialog opens, and read later by addToolToOrder.
     * The tool request therefore targets the order of the last row whose add-tool button was
     * tapped.
     */
    private var orderId: Int = 0

    /**
     * Pickup points returned for getwd type 1; getwdList2 holds those for type 2. Both are only
     * appended to here, and both are passed to PopGetWd together.
     */
    val getwdList = ArrayList<GetWd>()
    val getwdList2 = ArrayList<GetWd>()

    override fun getViewBinding(): ActivityLableDetailsBinding =
        ActivityLableDetailsBinding.inflate(layoutInflater)

    override fun setTitleText(): String {
        return "配货清单"
    }

    /**
     * Lazy, so the adapter is built on its first use in initView. Because it shares the list
     * object, a notifyDataSetChanged after refilling list is all it needs to redraw.
     */
    private val adapter by lazy {
        SendDetailsAdapter(this, list)
    }

    /**
     * Refresh and load-more are both switched off, so the rows change only through initData.
     * initView runs before initData so the adapter is attached before results arrive. getToolLists
     * and getInfo start their own independent requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMoreText("更多")
        binding.tvListTitleLableDetails.setText("待发货列表")
        binding.refreshLableDetails.setEnableRefresh(false)
        binding.refreshLableDetails.setEnableLoadMore(false)
        initView()
        initData()
        getToolLists()
        getInfo()

        // The goods_img extra is wrapped in a string template, so a missing extra passes the text
        // "null" to ShowRoundImage as the image address.
        GlideUtil.ShowRoundImage(
            this,
            "${intent.getStringExtra("goods_img")}",
            binding.ivPicLableDetails,
            10
        )
        binding.tvNameLableDetails.setText(intent.getStringExtra("goods_name"))
        // The unit and specification extras also go through templates, so a missing one shows as
        // the word null in the header line.
        binding.tvInfoLableDetails.setText("单位: ${intent.getStringExtra("goods_unit")}   规格: ${intent.getStringExtra("goods_specification")}")
    }

    /**
     * Handles the More popup by the view id it reports. The edit, print and ship entries each act
     * on every row currently in list, not on a selection.
     */
    override fun moretextListener() {
        PopSendMore().pop(this, object : PopSendMore.setOnDialogClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.tv_edit_more_pop -> {
                        // When the adapter's is_activity is 1, only a tip is shown and nothing is
                        // sent. Any other value opens the batch editor.
                        if (adapter.is_activity == 1) {
                            PopPromptTip().pop(
                                mContext,
                                "参与活动的订单不参与批量修改",
                                object : PopPromptTip.setOnDialogClickListener {
                                    override fun onClick(view: View?) {

                                    }
                                })
                        } else {
                            val edit = PopSendEdit()
                            // The batch editor opens with an empty count and a price of 0.00. Only
                            // the returned price is used, scaled by Utils.multiply with "100", so
                            // "3.2" goes out as "320".
                            edit.pop(this@SendDetailsActivity, "", "0.00",
                                object : PopSendEdit.setOnDialogClickListener {
                                    override fun onClick(num: String, price: String) {
                                        editNumPriceList(Utils.multiply(price, "100"))
                                    }

                                })
                        }
                    }
                    R.id.tv_print_more_pop -> {
                        PopPrompt().pop(mContext, "确定打印本单所有商品?",
                            object : PopPrompt.setOnDialogClickListener {
                                override fun onClick(view: View?) {
                                    // Printing goes ahead only when both the Bluetooth permission
                                    // check and initBluetooth return true. Otherwise no label is
                                    // sent and no print is reported to the server.
                                    if (PermissionUtil.getPermissionBluttoth(this@SendDetailsActivity)) {
                                        if (BlutoothUtils.initBluetooth(
                                                this@SendDetailsActivity
                                            )
                                        ) {
                                            // A saved printer name containing "HM" selects the
                                            // structured path, sendLabel2, with labels built field
                                            // by field. Any other name sends each row's ready-made
                                            // print_command through sendLabel. A missing name
                                            // becomes the text "null" through the template and
                                            // also takes the second path.
                                            if ("${SharedPreferenceUtil.getStringData("bluetooth_name")}".contains(
                                                    "HM"
                                                )
                                            ) {
                                                // One BlutoothDataBean is built per row, in list
                                                // order, so the labels come out in the order shown
                                                // on screen.
                                                val labels = ArrayList<BlutoothDataBean>()
                                                for (row in list) {
                                                    val signNumbers = ArrayList<String>()
                                                    val data = BlutoothDataBean()
                                                    data.purchaser_shop_name =
                                                        row.purchaser_shop_name
                                                    data.goods_count = row.goods_count
                                                    data.goods_unit = row.goods_unit
                                                    data.goods_name = row.goods_name
                                                    data.storage_divide_show_name =
                                                        row.storage_divide_show_name
                                                    data.distribution_order =
                                                        row.distribution_order
                                                    data.purchaser_detail_address =
                                                        row.purchaser_detail_address
                                                    // The town and village names are read from the row's
                                                    // purchaser_town_name and purchaser_village_name.
                                                    // They are stored under the purchaser_shop_ fields
                                                    // of the label bean.
                                                    data.purchaser_shop_town_name =
                                                        row.purchaser_town_name
                                                    data.purchaser_shop_village_name =
                                                        row.purchaser_village_name
                                                    data.supplier_shop_name = row.supplier_shop_name
                                                    data.create_datetime = row.create_datetime
                                                    data.pay_datetime = row.pay_datetime
                                                    data.least_buy_count = row.least_buy_count
                                                    data.purchaser_shop_route =
                                                        row.purchaser_shop_route
                                                    // Only the sign_number strings of the current row
                                                    // are copied into its label.
                                                    for (sign in row.sign_number_list) {
                                                        signNumbers.add(sign.sign_number)
                                                    }
                                                    data.sign_number_list.addAll(signNumbers)
                                                    labels.add(data)

                                                }
                                                BlutoothUtils.sendLabel2(labels)
                                            } else {
                                                val commands = ArrayList<String>()
                                                for (row in list) {
                                                    commands.add(row.print_command)
                                                }
                                                BlutoothUtils.sendLabel(commands)
                                            }
                                            // Runs right after the send call, without checking its
                                            // result, and reports every id in list as printed.
                                            printSuccessList()
                                        }
                                    }
                                }
                            })
                    }
                    // Shipping the whole list: PopGetWd receives both pickup-point lists and the
                    // get_wd_id saved by the last successful shipment. It hands the chosen GetWd
                    // to sendConfrimList.
                    R.id.tv_send_more_pop -> {
                        val wd = PopGetWd()
                        wd.pop(this@SendDetailsActivity, getwdList, getwdList2,
                            "${SharedPreferenceUtil.getStringData("get_wd_id")}",
                            object : PopGetWd.setOnDialogClickListener {
                                override fun onClick(v: GetWd) {
                                    sendConfrimList(v)
                                }
                            })
                    }
                }
            }
        })
    }

    /**
     * Reloads the rows for the goods, operator and start time from the Intent; each missing extra
     * is sent as the text "null". On success the list is emptied and refilled in place, and a null
     * body leaves it empty. On failure the old rows stay and the server message is shown. Every
     * edit, print, ship and tool action calls this again after it succeeds.
     */
    private fun initData() {
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["goods_id"] = "${intent.getStringExtra("goods_id")}"
        map["operator"] = "${intent.getStringExtra("operator")}"
        map["start_datetime"] = "${intent.getStringExtra("datetime")}"
        HttpUtils.getInstance()
            .sendListDetails(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<MutableList<SendDetailsBean>>() {
                override fun onSuccess(bean: MutableList<SendDetailsBean>?, msg: String) {
                    list.clear()
                    bean?.let { list.addAll(it) }
                    adapter.notifyDataSetChanged()
                    dismissLoadingDialog()

                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Utils.showToast(msg)
                }

            })

    }

    /**
     * One click callback serves all row buttons. Its i is the adapter position and is used
     * directly as the index into list.
     */
    private fun initView() {
        binding.rvLableDetails.layoutManager = LinearLayoutManager(this)
        binding.rvLableDetails.adapter = adapter

        adapter.mOnItemClickListener = { view: View, i: Int ->
            when (view.id) {
                R.id.btn_print_send_details -> {

                    // Prints a single row by the same two printer paths as the batch print, but
                    // for list[i] only.
                    if (PermissionUtil.getPermissionBluttoth(this@SendDetailsActivity)) {
                        if (BlutoothUtils.initBluetooth(this@SendDetailsActivity)) {
                            if ("${SharedPreferenceUtil.getStringData("bluetooth_name")}".contains(
                                    "HM"
                                )
                            ) {
                                val labels = ArrayList<BlutoothDataBean>()
                                val signNumbers = ArrayList<String>()
                                val data = BlutoothDataBean()
                                data.purchaser_shop_name = list[i].purchaser_shop_name
                                data.goods_count = list[i].goods_count
                                data.goods_unit = list[i].goods_unit
                                data.goods_name = list[i].goods_name
                                data.storage_divide_show_name =
                                    list[i].storage_divide_show_name
                                data.distribution_order = list[i].distribution_order
                                data.purchaser_detail_address =
                                    list[i].purchaser_detail_address
                                data.purchaser_shop_town_name = list[i].purchaser_town_name
                                data.purchaser_shop_village_name = list[i].purchaser_village_name
                                data.supplier_shop_name = list[i].supplier_shop_name
                                data.create_datetime = list[i].create_datetime
                                data.pay_datetime = list[i].pay_datetime
                                data.least_buy_count = list[i].least_buy_count
                                data.purchaser_shop_route = list[i].purchaser_shop_route
                                for (sign in list[i].sign_number_list) {
                                    signNumbers.add(sign.sign_number)
                                }
                                data.sign_number_list.addAll(signNumbers)
                                labels.add(data)
                                BlutoothUtils.sendLabel2(labels)
                            } else {
                                val commands = ArrayList<String>()
                                commands.add(list[i].print_command)
                                BlutoothUtils.sendLabel(commands)
                            }
                            // Only this row's id is reported as printed, again without checking
                            // the send result.
                            printSuccess(i)
                        }

                    }
                }

                R.id.btn_edit_send_details -> {
                    val edit = PopSendEdit()
                    // The editor opens prefilled with this row's current send-out count and price
                    // as text.
                    edit.pop(this@SendDetailsActivity,
                        "${list[i].goods_count_when_send_out}",
                        "${list[i].goods_price_when_send_out}",
                        object : PopSendEdit.setOnDialogClickListener {
                            override fun onClick(num: String, price: String) {
                                // The price is sent in hundredths through Utils.multiply, as in
                                // the batch edit, so "12.5" goes out as "1250". A price that is no
                                // number sends nothing.
                                price.toBigDecimalOrNull() ?: return
                                // num is passed on exactly as typed. Only the price is checked and
                                // scaled.
                                editNumPrice(i, num, Utils.multiply(price, "100"))
                            }

                        })
                }

                R.id.btn_send_send_details -> {
                    // Same pickup-point dialog as the batch ship, but the choice confirms only row
                    // i.
                    val wd = PopGetWd()
                    wd.pop(this@SendDetailsActivity, getwdList, getwdList2,
                        "${SharedPreferenceUtil.getStringData("get_wd_id")}",
                        object : PopGetWd.setOnDialogClickListener {
                            override fun onClick(v: GetWd) {
                                sendConfrim(i, v)
                            }

                        })
                }

                R.id.tv_tool_add_send_details -> {
                    // orderId must be set before the dialog opens, because addToolToOrder reads it
                    // later instead of taking the row as an argument.
                    orderId = list[i].order_id
                    showDiscountDialot(i)
                }
            }

        }
    }

    //发货确认_列表
    fun sendConfrimList(wd: GetWd) {
        // Sends every row id with the chosen point's province, city, area, longitude, latitude and
        // address; null fields go out as the text "null". On success it shows the server message,
        // reloads the rows and posts REFRESH_SEND. It then saves the point's id as get_wd_id, so
        // the next ship dialog receives it. On failure it only hides the loader, with no message.
        LoadUtils.show(this)
        val ids = ArrayList<String>()
        for (row in list) {
            ids.add("${row.id}")
        }
        HttpUtils.getInstance().sendConfrimList(
            ids, "${wd.province}", "${wd.city}", "${wd.area}",
            "${wd.longitude}", "${wd.latitude}", "${wd.address}"
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<MutableList<*>>() {
                override fun onSuccess(bean: MutableList<*>?, msg: String) {
                    LoadUtils.hide()
                    PopPromptSigin().pop(this@SendDetailsActivity, msg)
                    initData()
                    EventBus.getDefault().post("REFRESH_SEND")
                    SharedPreferenceUtil.SaveData("get_wd_id", "${wd.id}")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }

            })
    }

    //发货确认
    fun sendConfrim(i: Int, wd: GetWd) {
        // Sends the same request and runs the same success steps as sendConfrimList, but with a
        // one-element id list for row i. i is read when this runs, so it must still index the
        // tapped row at that time.
        LoadUtils.show(this)
        val ids = ArrayList<String>()
        ids.add("${list[i].id}")
        HttpUtils.getInstance().sendConfrimList(
            ids, "${wd.province}", "${wd.city}", "${wd.area}",
            "${wd.longitude}", "${wd.latitude}", "${wd.address}"
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<MutableList<*>>() {
                override fun onSuccess(bean: MutableList<*>?, msg: String) {
                    LoadUtils.hide()
                    PopPromptSigin().pop(this@SendDetailsActivity, msg)
                    initData()
                    EventBus.getDefault().post("REFRESH_SEND")
                    SharedPreferenceUtil.SaveData("get_wd_id", "${wd.id}")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }

            })
    }

    //修改金额_列表
    fun editNumPriceList(price: String) {
        // Sends one price, already in hundredths, for all row ids in a single request, with no
        // count field. On success it shows the message and reloads; on failure it shows the server
        // message.
        LoadUtils.show(this)
        val ids = ArrayList<String>()
        for (row in list) {
            ids.add("${row.id}")
        }
        val map = HashMap<String, String>()
        map["goods_price_when_send_out"] = price
        HttpUtils.getInstance().editNumPriceList(
            map,
            ids
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<MutableList<*>>() {
                override fun onSuccess(bean: MutableList<*>?, msg: String) {
                    LoadUtils.hide()
                    PopPromptSigin().pop(this@SendDetailsActivity, msg)
                    initData()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                    Toasty.normal(this@SendDetailsActivity, msg).show()
                }

            })
    }

    //修改数量金额
    fun editNumPrice(i: Int, num: String, price: String) {
        // Updates one row by its id: the count goes out as typed and the price already in
        // hundredths. Both outcomes hide the loader. Success reloads the rows, and failure shows
        // the server message.
        LoadUtils.show(this)
        val map = HashMap<String, String>()
        map["id"] = "${list[i].id}"
        map["goods_count_when_send_out"] = num
        map["goods_price_when_send_out"] = price
        HttpUtils.getInstance().editNumPrice(
            map
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<MutableList<*>>() {
                override fun onSuccess(bean: MutableList<*>?, msg: String) {
                    LoadUtils.hide()
                    PopPromptSigin().pop(this@SendDetailsActivity, msg)
                    initData()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@SendDetailsActivity, msg).show()
                    LoadUtils.hide()
                }

            })
    }


    /**
     * Copies only tool_id and tool_count from the row's order_tool into new ToolNotifyBean
     * objects, so the dialog starts from the order's current tools. Only the confirm button's view
     * id calls addToolToOrder; other ids reported by the dialog are ignored.
     */
    private fun showDiscountDialot(position: Int) {
        val currentTools = ArrayList<ToolNotifyBean>()
        for (tool in list[position].order_tool) {
            val notify = ToolNotifyBean()
            notify.tool_id = tool.tool_id
            notify.tool_count = tool.tool_count
            currentTools.add(notify)
        }
        val dialog = Add_Tool_Dialog()
        dialog.setData(list_tools, currentTools, object : Add_Tool_Dialog.OnSelectItemListener {
            override fun onSelect(view: View, tools: ArrayList<ToolNotifyBean>) {
                when (view.id) {
                    R.id.tv_confirm_addtool -> {
                        addToolToOrder(tools)
                    }
                }
            }
        })
        dialog.show(supportFragmentManager, "tool")
    }

    /**
     * Fetches the tool catalogue once, from onCreate, with no loader of its own. On failure it
     * hides the loader and shows the server message.
     */
    private fun getToolLists() {

        HttpUtils.getInstance().toolList()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ToolListBean>() {
                override fun onSuccess(bean: ToolListBean?, msg: String) {
                    // Because page stays 1, the old catalogue is cleared before the new items are
                    // added. A null body leaves list_tools empty.
                    if (page == 1) {
                        list_tools.clear()
                    }
                    bean?.let {
                        list_tools.addAll(it.items)
                    }

                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                    Utils.showToast(msg)
                }

            })


    }

    /**
     * Builds a JSON body such as {"id":42,"data":[{"tool_id":3,"tool_count":2}]} from orderId and
     * the chosen tools, and sends it as UTF-8 application/json. An empty selection sends an empty
     * data array. Success reloads the rows.
     */
    private fun addToolToOrder(tools: ArrayList<ToolNotifyBean>) {
        var jsonObject = JSONObject()
        var jsonArray = JSONArray()
        jsonObject.put("id", orderId)
        for (tool in tools) {
            var jsonItem = JSONObject()
            jsonItem.put("tool_id", tool.tool_id)
            jsonItem.put("tool_count", tool.tool_count)
            jsonArray.put(jsonItem)
        }
        jsonObject.put("data", jsonArray)
        val MEDIA_TYPE_JSON: MediaType =
            "application/json;charset=utf-8".toMediaType()
        val toolBody = jsonObject.toString().toRequestBody(MEDIA_TYPE_JSON)
        HttpUtils.getInstance().addToolToOrder(toolBody)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<MutableList<*>>() {
                override fun onSuccess(bean: MutableList<*>?, msg: String) {
                    initData()
                    LoadUtils.hide()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }

            })
    }

    /**
     * Reports every row id as printed in one request. Success shows the message, reloads the rows
     * and posts REFRESH_SEND for other screens; failure only hides the loader.
     */
    fun printSuccessList() {
        LoadUtils.show(this)
        val ids = ArrayList<String>()
        for (row in list) {
            ids.add("${row.id}")
        }
        HttpUtils.getInstance().prinSuccessList(
            ids
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<MutableList<*>>() {
                override fun onSuccess(bean: MutableList<*>?, msg: String) {
                    LoadUtils.hide()
                    PopPromptSigin().pop(this@SendDetailsActivity, msg)
                    initData()
                    EventBus.getDefault().post("REFRESH_SEND")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }

            })
    }


    //打印成功
    private fun printSuccess(i: Int) {
        // Reports a single row as printed, by its id, with the same success and failure steps as
        // printSuccessList.
        LoadUtils.show(this)
        val map = HashMap<String, String>()
        map["id"] = "${list[i].id}"
        HttpUtils.getInstance().prinSuccess(
            map
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<MutableList<*>>() {
                override fun onSuccess(bean: MutableList<*>?, msg: String) {
                    LoadUtils.hide()
                    PopPromptSigin().pop(this@SendDetailsActivity, msg)
                    initData()
                    EventBus.getDefault().post("REFRESH_SEND")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }

            })
    }

    /**
     * With fine location granted, each location that startLocation delivers triggers a shop-info
     * request. The shop's province, city and district names are then combined with the device
     * coordinates to fetch pickup points. Without the permission, an explanation popup asks for
     * fine and coarse location and Bluetooth, then retries on a full grant.
     */
    private fun getInfo() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (PermissionUtil.checkPermissionAllGranted(this, permissions)) {
            val locationManager = LocationManager(this)
            locationManager.startLocation { location ->
                HttpUtils.getInstance().getShopInfo()
                    .compose(NetworkScheduler.compose(this))
                    .subscribe(object : BaseObserver<Shop>() {
                        override fun onSuccess(bean: Shop?, msg: String) {
                            bean?.let { it ->
                                for (i in 1..2) {
                                    val map = java.util.HashMap<String, String>()
                                    map["lng"] = "${location.lon}"
                                    map["lat"] = "${location.lat}"
                                    map["type"] = "${i}"
                                    map["province"] = "${bean.province_name}"
                                    map["city"] = "${bean.city_name}"
                                    map["area"] = "${bean.district_name}"
                                    HttpUtils2.getInstance()
                                        .getwd(map)
                                        .compose(NetworkScheduler.compose(this@SendDetailsActivity))
                                        .subscribe(object : BaseObserver2<MutableList<GetWd>>() {

                                            override fun onSuccess(
                                                bean: MutableList<GetWd>?,
                                                msg: String
                                            ) {
                                                // A type 1 response appends to getwdList and a type
                                                // 2 response to getwdList2. Nothing is cleared
                                                // first, so a second location callback adds more
                                                // entries.
                                                if (i == 1) {
                                                    getwdList.addAll(bean!!)
                                                } else {
                                                    getwdList2.addAll(bean!!)
                                                }
                                            }

                                            override fun onFailure(errCode: Any, msg: String) {
                                                Toasty.normal(this@SendDetailsActivity, msg).show()
                                            }
                                        })
                                }
                            }
                        }

                        override fun onFailure(errCode: Any, msg: String) {
                            Toasty.normal(this@SendDetailsActivity, msg).show()
                        }
                    })
            }
        } else {
            XPopup.Builder(this).asCustom(UpInfoPopup(this, "我们需要获取您的[位置权限]，用于获取放货地址") {
                // The overlay is shown while the system permission dialog is up. The result
                // callback hides it again whatever the outcome.
                binding.permissionOverlay.isVisible = true
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.BLUETOOTH
                    )
                    .onExplainRequestReason { scope, deniedList ->
                    }
                    .request { allGranted, grantedList, deniedList -> //回调结果监听
                        binding.permissionOverlay.isVisible = false
                        if (allGranted) { //用户同意的权限
                            // Calling getInfo again re-checks fine location. Now that it is
                            // granted, the location branch runs. A partial grant only lists the
                            // denied permissions in a toast.
                            getInfo()
                        } else { //用户拒绝的权限
                            Utils.showToast("您拒绝了如下权限：$deniedList")
                        }
                    }
            }).show()
        }

    }

}
