/*
 * Shows a list of goods awaiting shipment, filtered by keyword, date and area, and ships every
 * loaded row to one chosen pickup point in a single request. onCreate wires the views and clicks,
 * then starts three separate loads: the send list through initData, the area options through
 * initArea, and, once location permission is granted, the shop info, whose ShopObserver fetches
 * two kinds of pickup point into getwdList and getwdList2. The filter fields time and district_id
 * are shared state: every initData call reads them, and the detail screen receives them as extras.
 * After a batch send the activity reloads and posts a refresh string over EventBus.
 */
package com.zensatia.supplier.activity.send

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.send.SendAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.AreaBean
import com.zensatia.supplier.bean.GetWd
import com.zensatia.supplier.bean.SendListBean
import com.zensatia.supplier.databinding.FragmentLableBinding
import com.zensatia.supplier.dialog.Select_Area_Dialog
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopGetWd
import com.zensatia.supplier.popwindow.PopPromptSigin
import com.zensatia.supplier.popwindow.UpInfoPopup
import com.zensatia.supplier.utils.LocationManager
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.TimeUtils
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.loading.LoadUtils
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.youth.banner.util.LogUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 发货
 */
class SendActivity : BaseActivity<FragmentLableBinding>(), View.OnClickListener {

    /**
     * Selected date in yyyy-MM-dd form, written by the picker in initTime and sent as
     * start_datetime; it stays empty until a date is picked.
     */
    var time: String = "" //时间
    var district_name: String = ""
    /**
     * Area id chosen in the area dialog, sent as operator in list requests and passed to the
     * detail screen; it stays empty until an area is chosen.
     */
    var district_id: String = ""
    /**
     * Page number sent with each list request; within this class it is only ever set to 1, so each
     * successful response replaces the list rather than appending to it.
     */
    private var page = 1
    private val list = ArrayList<SendListBean>()
    /**
     * Both pickup lists are filled by WdListObserver after the shop info returns and are handed to
     * PopGetWd for batch sending; they start empty, so the popup gets empty lists if that chain
     * has not finished.
     */
    val getwdList = ArrayList<GetWd>() //type=1 的提货点
    val getwdList2 = ArrayList<GetWd>() //type=2 的提货点
    /**
     * The adapter holds this same list instance, so initData mutates list in place and then calls
     * notifyDataSetChanged.
     */
    private val adapter by lazy {
        SendAdapter(this, list)
    }
    /**
     * Area options for the area dialog; the list is empty until initArea succeeds.
     */
    private var list_area = ArrayList<AreaBean.AreaBeanItem>()

    override fun getViewBinding(): FragmentLableBinding {
        return FragmentLableBinding.inflate(layoutInflater)
    }

    override fun setTitleText(): String {
        return "极速发货"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared layout is adapted for this screen by revealing the search bar and filter row
        // and relabelling the batch button.
        binding.lvSearchLable.visibility = View.VISIBLE
        binding.rlFilter.visibility = View.VISIBLE
        binding.tvSendOnce.text = "批量发货"
        initView()
        initClick()
        // Only this first list load shows the loading dialog; the area and shop-info loads run
        // alongside it without one.
        initData(1)
        initArea()
        getInfo()
    }

    /**
     * Runs on the main thread because initData touches views; this activity is itself registered
     * and posts REFRESH_SEND after a batch send, so it receives its own event and reloads
     * silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(status: String) {
        if (status == "REFRESH_SEND") {
            initData(0)
            return
        }
    }

    private fun initClick() {
        binding.tvTimeFilter.setOnClickListener(this)
        binding.tvAddrFilter.setOnClickListener(this)
        binding.tvSearchLable.setOnClickListener(this)
        binding.tvSendOnce.setOnClickListener(this)
    }

    private fun initView() {
        // Pairs with the unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber, so initView must run once per instance.
        EventBus.getDefault().register(this)
        setViewStatus(binding.refreshLable)
        (statusLayoutManager!!.emptyLayout.findViewById<View>(R.id.tv_empty) as ImageView)
            .setImageResource(R.mipmap.icon_order_null)
        (statusLayoutManager!!.emptyLayout.findViewById<View>(R.id.tv_empty_title) as TextView).visibility =
            (View.GONE)
        // The empty layout stays visible until the first response reports rows.
        statusLayoutManager!!.showEmptyLayout()
        // With load-more off, requests come only from pull-to-refresh, search and filter changes.
        binding.refreshLable.setEnableLoadMore(false)
        //设置布局管理器
        binding.rvLable.layoutManager = LinearLayoutManager(this)
        binding.rvLable.adapter = adapter
        // Opens the detail screen with the tapped goods plus the current area and date filters;
        // goods_img is null when the item has no images.
        adapter.mOnItemClickListener = { _, i ->
            startActivity(
                Intent(
                    this,
                    SendDetailsActivity::class.java
                ).putExtra("goods_name", list[i].goods_name)
                .putExtra("goods_img", list[i].goods_image.getOrNull(0))
                .putExtra("goods_unit", list[i].goods_unit)
                .putExtra("goods_specification", list[i].goods_specification)
                .putExtra("goods_id", list[i].goods_id)
                .putExtra("operator", district_id)
                .putExtra("datetime", time)
            )
        }
        binding.etSearchLable.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only an emptied box triggers a reload, restoring the unfiltered list; typed text is
            // searched only on the send action, Enter, or the search button.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    page = 1
                    initData(1)
                }
            }
        })
        binding.etSearchLable.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                initData(1)
            }
            // Returning false leaves the action unconsumed, so the keyboard still performs its
            // default handling.
            false
        }
        // The refresh header already shows progress, so this reload uses refresh 0 and skips the
        // loading dialog.
        binding.refreshLable.setOnRefreshListener {
            page = 1
            initData(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With refresh 1 the page resets to 1 and the loading dialog appears; with 0 the current page
     * is reused silently, so callers wanting the first page must reset page themselves. Unset
     * filters are sent as empty strings.
     */
    private fun initData(refresh: Int) {
        if (refresh == 1) {
            page = 1
            showLoadingDialog()
        }
        statusLayoutManager!!.showEmptyLayout()
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["keyword"] = binding.etSearchLable.text.toString() //关键字
        map["operator"] = district_id //区域id
        map["start_datetime"] = time //时间
        HttpUtils.getInstance()
            .sendList(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<SendListBean>>() {
                override fun onSuccess(bean: List<SendListBean>?, msg: String) {
                    dismissLoadingDialog()
                    // Page 1 clears old rows before adding; a null body adds nothing, so the list
                    // can end empty and the empty layout shows.
                    if (page == 1) {
                        list.clear()
                    }
                    bean?.let { list.addAll(it) }
                    if (list.size == 0) {
                        statusLayoutManager!!.showEmptyLayout()
                    } else {
                        statusLayoutManager!!.showSuccessLayout()
                    }
                    adapter.notifyDataSetChanged()
                    // Ends the refresh header animation; the failure path does the same, so a pull
                    // never stays spinning.
                    binding.refreshLable.closeHeaderOrFooter()
                }

                // On failure the existing rows are left as they were and only the loading
                // indicators close.
                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    binding.refreshLable.closeHeaderOrFooter()
                }
            })
    }

    private fun initArea() {
        HttpUtils.getInstance()
            .Operator()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<AreaBean>() {
                override fun onSuccess(bean: AreaBean?, msg: String) {
                    LogUtils.e("区域筛选：${bean!!}")
                    // AreaBean is assigned straight to the list field, so it is itself a list of
                    // AreaBeanItem.
                    list_area = bean
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@SendActivity, msg).show()
                }
            })
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view with one binding view.
        when (v) {
            binding.tvTimeFilter -> initTime()
            binding.tvAddrFilter -> {
                val areaDialog = Select_Area_Dialog()
                // The current area name is handed to the dialog; a selection stores the id and
                // name, relabels the filter, and reloads with the dialog.
                areaDialog.setData(
                    district_name,
                    list_area,
                    object : Select_Area_Dialog.OnSelectItemListener {
                        override fun onSelect(id: String, name: String) {
                            district_id = id
                            district_name = name
                            binding.tvAddrFilter.text = name
                            initData(1)
                        }
                    })
                areaDialog.show(supportFragmentManager, "area")
            }
            binding.tvSearchLable -> {
                initData(0)
            }
            binding.tvSendOnce -> {
                // The popup gets both pickup lists and the id saved after the last successful
                // batch send; the chosen point starts the batch send.
                PopGetWd().pop(
                    this,
                    getwdList,
                    getwdList2,
                    SharedPreferenceUtil.getStringData("get_wd_id").toString(),
                    object : PopGetWd.setOnDialogClickListener {
                        override fun onClick(v: GetWd) {
                            sendConfrimList(v)
                        }
                    })
            }
        }
    }

    /**
     * 初始化时间
     */
    private fun initTime() {
        // Today marks the end of the allowed range at setRangDate(null, startDate), so future
        // dates cannot be picked.
        val startDate: Calendar = Calendar.getInstance()
        startDate.time = Date(
            System.currentTimeMillis()
        )
        val selectedDate: Calendar = Calendar.getInstance()
        // Preselects the current filter date, converted through TimeUtils using the same pattern
        // the picker writes.
        selectedDate.time = Date(TimeUtils.getStringToDate(time, "yyyy-MM-dd"))
        // The type flags show only the year, month and day columns, which is why the hour, minute
        // and second labels are blank.
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            //选中事件回调
            time = SimpleDateFormat("yyyy-MM-dd").format(date)
            binding.tvTimeFilter.text = time
            initData(1)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleSize(18)
            .setTitleText("请选择时间")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(ContextCompat.getColor(this, R.color.color3))
            .setCancelColor(ContextCompat.getColor(this, R.color.color9))
            .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
            .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
            .setGravity(Gravity.CENTER)
            .setRangDate(null, startDate)
            .setLabel(
                "年",
                "月",
                "日",
                "",
                "",
                ""
            )
            .isCenterLabel(true)
            .build()
        // The initial date is applied after build, then the picker opens.
        pvTime.setDate(selectedDate)
        pvTime.show()
    }

    /**
     * 获取店铺信息
     */
    private fun getInfo() {
        // Without fine location the user first sees an explanation popup; confirming it opens the
        // system request, and a full grant re-enters getInfo, which then takes the location
        // branch.
        if (!PermissionUtil.checkPermissionAllGranted(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            XPopup.Builder(this)
                .asCustom(UpInfoPopup(this, "我们需要获取您的[位置权限]，用于获取放货地址") {
                    // The overlay covers the screen while the permission request is open and is
                    // hidden in the result callback.
                    binding.permissionOverlay.visibility = View.VISIBLE
                    //获取权限
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.BLUETOOTH
                        )
                        .onExplainRequestReason { scope, deniedList ->
                        }
                        .request { allGranted, grantedList, deniedList ->
                            binding.permissionOverlay.visibility = View.GONE
                            // allGranted also requires Bluetooth and coarse location, so denying
                            // either one shows the toast and no shop info is loaded.
                            if (allGranted) {
                                getInfo()
                            } else {
                                Utils.showToast("您拒绝了如下权限：$deniedList")
                            }
                        }
                }).show()
        } else {
            // The location result is handed, together with this activity, to ShopObserver so it
            // can query pickup points near that position.
            LocationManager(this).startLocation {
                HttpUtils.getInstance().getShopInfo()
                    .compose(NetworkScheduler.compose(this))
                    .subscribe(ShopObserver(it, this))
            }
        }
    }

    /**
     * 批量发货
     */
    private fun sendConfrimList(wd: GetWd) {
        LoadUtils.show(this)
        // This local list shadows the field, which is reached through this.list; it collects the
        // id of every row currently loaded.
        val list = ArrayList<String>()
        for (i in 0 until this.list.size) {
            list.add(this.list[i].id.toString())
        }
        // All ids are sent in one request with the chosen point's address and coordinates, each
        // converted to a string.
        HttpUtils.getInstance().sendConfrimList(
            list, wd.province.toString(),
            wd.city.toString(),
            wd.area.toString(),
            wd.longitude.toString(),
            wd.latitude.toString(),
            wd.address.toString()
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<Any>>() {
                override fun onSuccess(bean: List<Any>?, msg: String) {
                    LoadUtils.hide()
                    // On success the server message is shown, the list reloads with the dialog, a
                    // refresh is broadcast, and the pickup id is saved for the next PopGetWd call.
                    PopPromptSigin().pop(this@SendActivity, msg)
                    initData(1)
                    EventBus.getDefault().post("REFRESH_SEND")
                    //保存提货点id
                    SharedPreferenceUtil.SaveData("get_wd_id", wd.id.toString())
                }

                // Failure only hides the loader; no message is shown here.
                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                }
            })
    }
}
