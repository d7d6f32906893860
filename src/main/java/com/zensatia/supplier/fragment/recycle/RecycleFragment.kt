/*
 * Shows a paged list of recycle records from the server, filtered by a scenario type taken from
 * the fragment arguments, and lets the user pay for a record by balance or WeChat. onViewCreated
 * reads the type and wires the picker, refresh layout and adapter; initData then fetches the
 * current page into the shared list that the adapter displays. The page and maxPage fields are
 * shared by pull-to-refresh, load-more, the date picker, payment success and the event handler,
 * and each of them sets page before calling initData. Tapping a row opens PopCheckPayType, which
 * leads to recycleConfrim; balance payments reload the list directly, while WeChat payments only
 * hand a request to the WeChat SDK and reload when a "PAY_SUCCESS" string event arrives.
 */
package com.zensatia.supplier.fragment.recycle

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.recycle.RecycleActivity
import com.zensatia.supplier.adapter.recycle.RecycleAdapter
import com.zensatia.supplier.base.BaseFragment
import com.zensatia.supplier.bean.ReycleBean
import com.zensatia.supplier.databinding.FragmentRecycleBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopCheckPayType
import com.zensatia.supplier.utils.FragmentBindingDelegate
import com.zensatia.supplier.utils.TimeUtils
import com.zensatia.supplier.utils.loading.LoadUtils
import com.zensatia.supplier.bean.RecycleConfrimBean
import com.zensatia.supplier.event.EventOrder
import com.zensatia.supplier.popwindow.PopPromptSigin
import com.zensatia.supplier.utils.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  回收列表，点击条目弹窗选择支付方式（余额和微信）
 */
class RecycleFragment : BaseFragment() {

    private val binding: FragmentRecycleBinding by FragmentBindingDelegate(FragmentRecycleBinding::class.java)
    /**
     * Highest page number, copied from the server's _meta.pageCount; load-more only advances page
     * while it is below this value.
     */
    private var maxPage = 1
    /**
     * Scenario sent to the server as "scenario"; the value "3" also turns on the date filter.
     */
    private var type = ""
    var page: Int = 1
    /**
     * Handed to RecycleAdapter and only changed in place (clear/addAll) followed by
     * notifyDataSetChanged, so rows in the adapter match this list.
     */
    private val list: ArrayList<ReycleBean.Item> = ArrayList()

    /**
     * Lazy so that requireActivity runs only on first use in initView, when the fragment is
     * attached.
     */
    private val adapter by lazy { RecycleAdapter(requireActivity(), list) }
    /**
     * Empty until a date is picked, so the first scenario-3 request sends an empty
     * create_datetime.
     */
    private var time = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)

        // Callers must put a String under "type"; a missing argument makes this cast throw.
        type = arguments?.get("type") as String

        binding.lvTimeRecycle.visibility = if (type == "3") View.VISIBLE else View.GONE

        // initView calls setViewStatus before statusLayoutManager is used, so the setup runs
        // before any request can finish.
        initOnClick()
        initView()

    }

    /**
     * Tapping the empty layout reloads page 1 with the loading dialog.
     */
    override fun setOnEmptyChildClick(view: View?) {
        super.setOnEmptyChildClick(view)
        page = 1
        initData(1)
    }

    /**
     * Only the first call loads data, because it clears the activity's isFirst flag; the host must
     * be a RecycleActivity or the cast fails.
     */
    override fun getData() {
        //判断是否是可以刷新
        if ((activity as RecycleActivity).isFirst) {
            initData(1)
            (activity as RecycleActivity).isFirst = false
        }

    }

    fun init() {
        initData(1)
    }

    /**
     * Runs on the main thread because initData touches views; it reloads page 1 with refresh 0, so
     * no loading dialog is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
       if(event=="PAY_SUCCESS"){
           page=1
           initData(0)
       }
    }



    private fun initView() {

        setViewStatus(binding.refreshRecycle)
        // The empty layout's tv_empty view is used as an ImageView and gets the empty-order icon.
        val emptyImage = statusLayoutManager.emptyLayout.findViewById<View>(R.id.tv_empty) as ImageView
        emptyImage.setImageResource(R.mipmap.icon_order_null)
        val emptyTitle = statusLayoutManager.emptyLayout.findViewById<View>(R.id.tv_empty_title)
        emptyTitle.visibility = View.GONE
        // The empty layout is shown until the first response replaces it.
        statusLayoutManager.showEmptyLayout()

        binding.refreshRecycle.setOnRefreshListener {
            page = 1
            initData(0)
        }
        // With page 2 and maxPage 3, page becomes 3 and is fetched; at page 3 the footer is just
        // closed.
        binding.refreshRecycle.setOnLoadMoreListener {
            if (page < maxPage) {
                page++
                initData(0)
            } else {
                binding.refreshRecycle.closeHeaderOrFooter()
            }

        }

        binding.rvRecycle.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvRecycle.adapter = adapter
        adapter.type = type
        // i is used as an index into list, so it must match the row's position in the current list
        // contents.
        adapter.mOnItemClickListener = { view, i ->

            val pop = PopCheckPayType()
            pop.pop(requireActivity(), object : PopCheckPayType.setOnDialogClickListener {
                override fun onClick(v: View?) {
                    when (v?.id) {

                        //余额支付
                        R.id.tv_yue_pay_type -> {
                            //交易类型（11表示余额，12表示微信）
                            recycleConfrim(i ,"11")
                        }
                        R.id.tv_wx_pay_type -> {
                            recycleConfrim(i ,"12")
                        }
                    }
                }
            })

        }

    }

    //回收确认付款
    fun recycleConfrim(position: Int,trade_type:String){
        // Sends the record id and trade type. On success with "11", it shows a toast, reloads page
        // 1, posts REFRESH_BALANCE and shows a success popup. With "12" and a body, it builds a
        // WeChat PayReq from the server-signed fields. A null body with "12" only hides the
        // loader.
        LoadUtils.show(requireActivity())
        val map = java.util.HashMap<String, String>()
        map["id"] = "${list[position].id}"
        map["trade_type"] = trade_type
        HttpUtils.getInstance().recycleConfrim(map)
                .compose(NetworkScheduler.compose(requireActivity()))
                .subscribe(object : BaseObserver<RecycleConfrimBean>() {
                    override fun onSuccess(bean: RecycleConfrimBean?, msg: String) {
                        LoadUtils.hide()
                        if(trade_type=="11"){
                            Utils.showToast(msg)
                            page = 1
                            initData(1)
                            EventBus.getDefault().post(EventOrder("REFRESH_BALANCE"))
                            //弹出成功的
                            val sigin = PopPromptSigin()
                            sigin.pop(requireActivity(), "成功")
                        }else if(trade_type=="12" && bean!=null){
                            //微信支付
                            var mWXAPI = WXAPIFactory.createWXAPI(activity, bean.appid, true)
                            mWXAPI.registerApp(bean.appid)
                            val req = PayReq()
                            req.appId = bean.appid
                            req.partnerId = bean.partnerid
                            req.prepayId = bean.prepayid
                            // Fixed package value used for WeChat app payments; the other fields
                            // come from the server response unchanged.
                            req.packageValue = "Sign=WXPay"
                            req.nonceStr = bean.noncestr
                            req.timeStamp = bean.timestamp
                            req.sign = bean.sign
                            mWXAPI.sendReq(req)
                        }

                    }

                    override fun onFailure(errCode: Any, msg: String) {
                        LoadUtils.hide()
                        Utils.showToast(msg)
                    }

                })
    }

    /**
     * refresh 1 shows the blocking loading dialog; 0 relies on the pull-to-refresh header instead.
     * The request always asks for the current value of page.
     */
    fun initData(refresh: Int) {
        val map = HashMap<String, String>()
        map["scenario"] = type
        if (type == "3"){
            map["create_datetime"] = time
        }
        map["page"] = "$page"
        if(refresh==1){
            showLoadingDialog(requireActivity())
        }
        HttpUtils.getInstance().recycleList(map)
                .compose(NetworkScheduler.compose(this))
                .subscribe(object : BaseObserver<ReycleBean>() {
                    override fun onSuccess(bean: ReycleBean?, msg: String) {
                        dismissLoadingDialog()
                        binding.refreshRecycle.closeHeaderOrFooter()
                        // Page 1 replaces the list and later pages are appended to it.
                        if (page == 1) {
                            list.clear()
                        }
                        //列表添加
                        if (bean != null ) {
                            if (bean.items.size > 0) {
                                list.addAll(bean.items)
                            }
                            if (bean._meta != null) {
                                //分页
                                maxPage = bean._meta.pageCount
                                // With pageCount 3, load-more is disabled after page 3 arrives;
                                // with pageCount 1 it is disabled at once.
                                binding.refreshRecycle.setEnableLoadMore(if (page == maxPage) false else true)
                            }
                            adapter.notifyDataSetChanged()
                            // The empty or content layout is chosen from the merged list, not from
                            // this page alone.
                            if(list.size==0){
                                statusLayoutManager.showEmptyLayout()
                            }else{
                                statusLayoutManager.showSuccessLayout()
                            }
                        }
                    }

                    override fun onFailure(errCode: Any, msg: String) {
                        dismissLoadingDialog()
                        binding.refreshRecycle.closeHeaderOrFooter()
                        // Any failure, including a load-more request, switches to the error
                        // layout.
                        statusLayoutManager.showErrorLayout()
                    }
                })
    }

    private fun initOnClick() {
        //时间选择的日期选择器
        binding.tvTimeRecycle.setOnClickListener {

            // Today's date, used below as the latest date the picker allows.
            val instance = Calendar.getInstance() //日历对象
            //设置日历日期 Date对象
            instance.time = Date(System.currentTimeMillis())  //系统当前时间

            //设置时间选择器的初始选择时间
            val selectedDate = Calendar.getInstance()
            // The picker opens on the previously chosen date, parsed with the same yyyy-MM-dd
            // pattern used to format it.
            selectedDate.time = Date(TimeUtils.getStringToDate(time,"yyyy-MM-dd"))

            // 时间选择器
            val pvTime = TimePickerBuilder(requireActivity(), OnTimeSelectListener { date, _ ->
                time = SimpleDateFormat("yyyy-MM-dd").format(date)
                // A new date restarts paging from page 1 with the loading dialog shown.
                binding.tvTimeRecycle.text = time
                page =1
                initData(1)
            })
                    .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(18)
                    .setTitleText("请选择时间")
                    .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)// 是否循环滚动
                    .setTitleColor(ContextCompat.getColor(requireActivity(), R.color.color3))//标题文字颜色
                    .setCancelColor(ContextCompat.getColor(requireActivity(), R.color.color9))//取消按钮文字颜色
                    .setSubmitColor(ContextCompat.getColor(requireActivity(), R.color.themeColor))//确定按钮文字颜色
                    .setTitleBgColor(ContextCompat.getColor(requireActivity(), R.color.white))//标题背景颜色
                    .setGravity(Gravity.CENTER)
                    .setRangDate(null, instance)
                    .setLabel("年", "月", "日", "", "", "") //设置空字符串以隐藏单位提示   hide label
                    .isCenterLabel(true)
                    .build()
            pvTime.setDate(selectedDate)
            pvTime.show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated, so events stop reaching this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
