/*
 * Shows a paged, filterable list of label items and opens a details screen for the tapped row. The
 * date text (`time`), the area id (`district_id`) and the `type` argument become request
 * parameters in `initData`. That method fetches one page and either replaces or extends the shared
 * `list` that the adapter draws. `page` is shared state that pull-to-refresh, load-more, filter
 * changes, retries and an EventBus message all move before calling `initData`. The first automatic
 * load is gated by the host `LableActivity`'s `isFirst` flag, and the EventBus registration made
 * in `initView` is released in `onDestroy`.
 */
package com.zensatia.supplier.fragment.lable

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.lable.LableActivity
import com.zensatia.supplier.activity.lable.LableDetailsActivity
import com.zensatia.supplier.adapter.lable.LableAdapter
import com.zensatia.supplier.base.BaseFragment
import com.zensatia.supplier.bean.LableListBean
import com.zensatia.supplier.databinding.FragmentLableBinding
import com.zensatia.supplier.dialog.Select_Area_Dialog
import com.zensatia.supplier.event.EventLable
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.FragmentBindingDelegate
import com.zensatia.supplier.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements `View.OnClickListener` so both filter views can route their taps to the single
 * `onClick` below.
 */
class LableFragment : BaseFragment(), View.OnClickListener {
    private val binding by FragmentBindingDelegate(FragmentLableBinding::class.java)
    /**
     * Holds the selected date as `yyyy-MM-dd`. It is sent as `start_datetime` and passed to the
     * details screen as `datetime`, and stays empty until a date is picked.
     */
    var time = ""
    var district_name = ""
    /**
     * Holds the id of the chosen area, sent as the `operator` parameter both here and to the
     * details screen.
     */
    var district_id = ""
    /**
     * Filled from the fragment arguments in `onViewCreated` and sent as `supplier_print_count`.
     */
    private var type = ""
    /**
     * One-based page number: set to 1 for a fresh load, raised by load-more and lowered again when
     * that load fails.
     */
    private var page = 1
    /**
     * The adapter holds this same list, so `initData` changes it in place and then notifies the
     * adapter.
     */
    private val list = ArrayList<LableListBean.Item>()
    /**
     * Lazy, so `requireActivity()` is only called once the adapter is first used in `initView`,
     * after the view exists.
     */
    private val adapter: LableAdapter by lazy {
        LableAdapter(requireActivity(), list)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_lable, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before `initView` so that `type` is already set when any request or details intent
        // uses it.
        type = arguments?.get("type") as String
        initView()
        initEvent()
    }


    /**
     * Only loads while the host's `isFirst` flag is true, then clears that flag, so later calls
     * through this method fetch nothing.
     */
    override fun getData() {
        if ((activity as LableActivity).isFirst) {
            initData(1)
            (activity as LableActivity).isFirst = false
        }

    }

    /**
     * Public way to force a reload from page 1 with the loading dialog shown.
     */
    fun init() {
        initData(1)
    }

    /**
     * Tapping inside the empty layout retries from the first page.
     */
    override fun setOnEmptyChildClick(view: View?) {
        super.setOnEmptyChildClick(view)
        page = 1;
        initData(1)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEven(event: EventLable) {
        // Only this action string triggers a reload. It fetches page 1 without the loading dialog,
        // because `refresh` is 0.
        if (event.action == "标签打印") {
            page = 1;
            initData(0)

        }
    }

    private fun initView() {
        // Registered when the view is set up and unregistered in `onDestroy`, so messages can
        // arrive while the fragment exists.
        EventBus.getDefault().register(this)
        binding.rlFilter.visibility = View.VISIBLE
        setViewStatus(binding.refreshLable)
        // Hides the empty-state title, then shows the empty layout until the first response
        // decides between empty and content.
        statusLayoutManager.emptyLayout.findViewById<TextView>(R.id.tv_empty_title)!!
            .visibility = View.GONE
        statusLayoutManager.showEmptyLayout()

        binding.refreshLable.setOnRefreshListener {
            // Pull-to-refresh resets to page 1 but skips the dialog, since the refresh header
            // already shows progress.
            page = 1;
            initData(0)
        }
        binding.refreshLable.setOnLoadMoreListener {
            // Advances before the request so `initData` sends the next page number. `onFailure`
            // steps it back if that load fails.
            page++
            initData(0)
        }
        binding.rvLable.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvLable.adapter = adapter
        // The details screen gets the same operator, date and type filters as the list, plus the
        // first image of the item, or none when it has no images.
        adapter.mOnItemClickListener = { view, i ->
            if (list.size > i) {
                startActivity(
                    Intent(
                        requireActivity(),
                        LableDetailsActivity::class.java
                    )
                        .putExtra(
                            "goodName",
                            list[i].goods_name
                        )
                        .putExtra(
                            "goodPic",
                            list[i].goods_image.getOrNull(0)
                        )
                        .putExtra(
                            "goodUnit",
                            list[i].goods_unit
                        )
                        .putExtra(
                            "goodSpecification",
                            list[i].goods_specification
                        )
                        .putExtra("goods_id", list[i].goods_id)
                        .putExtra(
                            "operator",
                            district_id
                        )
                        .putExtra(
                            "datetime",
                            time
                        )
                        .putExtra(
                            "type",
                            type
                        )
                )
            }

        }

    }

    private fun initEvent() {

        binding.tvTimeFilter.setOnClickListener(this)
        binding.tvAddrFilter.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.tvTimeFilter) {
            initTime()
        } else if (v == binding.tvAddrFilter) {
            val dialog = Select_Area_Dialog()
            // Choosing an area stores both its id and its name, shows the name on the filter, and
            // reloads from page 1. The stored name is passed back in on the next open of the
            // dialog.
            dialog.setData(district_name, (activity as LableActivity).list_area, object :
                Select_Area_Dialog.OnSelectItemListener {
                override fun onSelect(id: String, name: String) {
                    district_id = id
                    district_name = name
                    binding.tvAddrFilter.text = name
                    initData(1)
                }

            })
            dialog.show(childFragmentManager, "area")
        }

    }

    private fun initTime() {

        // Today is used as the upper limit of the picker's range, so no future date can be chosen.
        val selectedDate: Calendar = Calendar.getInstance()
        selectedDate.time = Date(System.currentTimeMillis())
        val startDate: Calendar = Calendar.getInstance()
        // The picker opens on the date currently held in `time`.
        startDate.time = Date(TimeUtils.getStringToDate(time, "yyyy-MM-dd"))
        //时间选择器
        val pvTime: TimePickerView =
            TimePickerBuilder(requireActivity(), OnTimeSelectListener { date, _ ->
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // The picked date is kept as `yyyy-MM-dd`, the same pattern used when reopening
                // the picker, and the list reloads from page 1.
                time = sdf.format(date)
                binding.tvTimeFilter.text = time
                initData(1)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.color3))//标题文字颜色
                .setCancelColor(ContextCompat.getColor(requireContext(), R.color.color9))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.themeColor))//确定按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.white))//标题背景颜色
                .setGravity(Gravity.CENTER)
                .setRangDate(null, selectedDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .build()

        // The start date is applied to the built picker just before it is shown.
        pvTime.setDate(startDate)
        pvTime.show()
    }

    /**
     * `refresh` 1 means a fresh load that resets `page` and shows the dialog. Any other value
     * requests the current `page` silently. For example, a load-more from page 2 sets `page` to 3
     * and sends "3".
     */
    private fun initData(refresh: Int) {
        if (refresh == 1) {
            page = 1
            showLoadingDialog(requireActivity())
        }
        val map: HashMap<String, String> = HashMap()
        map["page"] = page.toString()
        map["operator"] = district_id
        map["start_datetime"] = time
        // A fixed scenario value is sent with every request from this screen.
        map["scenario"] = "print_confirm_send"
        map["supplier_print_count"] = type

        HttpUtils.getInstance().LableList(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<LableListBean?>() {
                override fun onSuccess(bean: LableListBean?, msg: String) {
                    dismissLoadingDialog()
                    // The first page replaces the list contents, and later pages are appended
                    // after the existing items.
                    if (page == 1) {
                        list.clear()
                    }
                    if (bean != null) {
                        if (bean.items != null && bean.items.size > 0) {
                            list.addAll(bean.items)
                        }
                    }
                    // Switches to the empty layout when nothing has been loaded at all, even after
                    // a successful call.
                    if (list.size == 0) {
                        statusLayoutManager.showEmptyLayout()
                    } else {
                        statusLayoutManager.showSuccessLayout()
                    }
                    adapter.notifyDataSetChanged()
                    if (binding.refreshLable != null) {
                        binding.refreshLable.closeHeaderOrFooter()
                    }
                    // Load-more is turned off only when the current page equals `pageCount`. For
                    // example, with `pageCount` 3, page 3 disables it and page 2 re-enables it.
                    // Without `_meta`, the load-more setting is left as it was.
                    bean!!._meta?.let {
                        if (bean._meta.pageCount == page) {
                            binding.refreshLable.setEnableLoadMore(false)
                        } else {
                            binding.refreshLable.setEnableLoadMore(true)
                        }
                    }


                }

                override fun onFailure(errCode: Any, msg: String) {
                    // On failure the dialog and the refresh header or footer are closed, and a
                    // failed load-more gives its page back, so the next one asks for it again. The
                    // list is left as it was.
                    dismissLoadingDialog()
                    if (page > 1) page--
                    binding.refreshLable.closeHeaderOrFooter()
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
