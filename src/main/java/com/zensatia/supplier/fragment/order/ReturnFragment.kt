/*
 * Shows a paged, pull-to-refresh list of return orders for one scenario, with a day filter picked
 * from a date picker when the "type" argument is "1". initData sends page, scenario and the chosen
 * day to the return list request, adds each successful page to the list the adapter shares, then
 * picks the empty or list layout from the total held. The date picker, pull-refresh, the
 * empty-layout retry and the "REFRESH_RETURN_ORDER" event reset page to 1 before loading,
 * load-more increments it, and the host's getData uses it as it stands. EventBus registration runs
 * from onViewCreated to onDestroy.
 */
package com.zensatia.supplier.fragment.order

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.order.ReturnDetailsActivity
import com.zensatia.supplier.adapter.order.ReturnAdapter
import com.zensatia.supplier.base.BaseFragment
import com.zensatia.supplier.bean.ReturnGoodsBean
import com.zensatia.supplier.databinding.FragmentRecycleBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.FragmentBindingDelegate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ReturnFragment : BaseFragment() {
    private val binding: FragmentRecycleBinding by FragmentBindingDelegate(
        FragmentRecycleBinding::class.java
    )

    private var type = ""
    private var page = 1
    /**
     * Shared with the adapter by reference; it must stay the same instance for
     * notifyDataSetChanged to show the changes.
     */
    private var list = ArrayList<ReturnGoodsBean.Item>()
    private val adapter: ReturnAdapter by lazy {
        ReturnAdapter(requireActivity(), list)
    }


    /**
     * Day filter in year-month-day form, sent as create_datetime; it starts empty, pull-refresh
     * clears it again, and the retry and the event keep it.
     */
    private var time = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_recycle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        type = arguments?.get("type") as String
        binding.tvTimeRecycle.text = time
        // Only scenario "1" shows the day filter row.
        binding.lvTimeRecycle.visibility = if (type == "1") View.VISIBLE else View.GONE
        initOnClick()
        initView()
    }

    override fun setOnEmptyChildClick(view: View?) {
        super.setOnEmptyChildClick(view)
        page = 1
        initData()
    }

    /**
     * Unlike the order list, this reloads on every call from the host, using the current page and
     * day.
     */
    override fun getData() {
        initData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "REFRESH_RETURN_ORDER") {
            page = 1
           initData()
        }
    }


    private fun initOnClick() {
        binding.lvTimeRecycle.setOnClickListener {
            // Built per click, so the picker opens on today and, with its range set to no lower
            // bound and today as the upper bound, no later day can be chosen.
            val selectedDate = Calendar.getInstance()
            selectedDate.time = Date(System.currentTimeMillis())
            // The picker offers only year, month and day wheels; confirming stores the day as
            // zero-padded year-month-day, shows it in the row and reloads from page 1, while
            // tapping outside closes it with no change.
            TimePickerBuilder(requireActivity()
            ) { date: Date, _: View? ->
                time = SimpleDateFormat("yyyy-MM-dd").format(date)
                binding.tvTimeRecycle.text = time
                page = 1

                initData()
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color3
                    )
                )
                .setCancelColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color9
                    )
                )
                .setSubmitColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.themeColor
                    )
                )
                .setTitleBgColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
                .setDate(selectedDate)
                .setGravity(Gravity.CENTER)
                .setRangDate(null, selectedDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .build()
                .show()
        }
    }


    private fun initData() {
        // The dialog shows for every load, including pull-refresh and load-more.
        showLoadingDialog(requireActivity())
        // The first page is cleared before the request is sent, whereas OrderFragment clears it
        // when the response arrives.
        if (page == 1) {
            list.clear()
        }
        val map = HashMap<String, Any>()
        // Page is sent as text, and the scenario is read from the arguments again rather than from
        // type; a missing argument becomes the text "null".
        map["page"] = page.toString()
        map["scenario"] = arguments?.getString("type").toString()
        map["create_datetime"] = time

        HttpUtils.getInstance().orderReturnList(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ReturnGoodsBean?>() {
                override fun onSuccess(bean: ReturnGoodsBean?, msg: String) {
                    dismissLoadingDialog()
                    binding.refreshRecycle.closeHeaderOrFooter()
                    if (bean!!.items.size > 0) {
                        list.addAll(bean.items)
                    }
                    adapter.notifyDataSetChanged()
                    // The layout follows the whole list, not this page: a later page with no items
                    // keeps the list shown, and only an empty first page shows the empty layout.
                    if (list.size == 0) {
                        statusLayoutManager.showEmptyLayout()
                    } else {
                        statusLayoutManager.showSuccessLayout()
                    }
                    // Load-more stops once the requested page equals the page count, e.g. page 2
                    // of 2.
                    if (bean._meta.pageCount == page) {
                        binding.refreshRecycle.setEnableLoadMore(false)
                    } else {
                        binding.refreshRecycle.setEnableLoadMore(true)
                    }
                }

                // A failure keeps whatever layout is currently shown; no error layout is used
                // here. A failed load-more gives its page back, so the next one asks for it again.
                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    if (page > 1) page--
                    binding.refreshRecycle.closeHeaderOrFooter()
                }
            })
    }

    private fun initView() {
        setViewStatus(binding.refreshRecycle)
        (statusLayoutManager.emptyLayout.findViewById<View>(R.id.tv_empty) as ImageView).setImageResource(
            R.mipmap.icon_order_null
        )
        statusLayoutManager.emptyLayout
            .findViewById<View>(R.id.tv_empty_title).visibility = View.GONE
        // The empty layout stays until the first successful load.
        statusLayoutManager.showEmptyLayout()
        binding.refreshRecycle.setOnRefreshListener {
            page = 1
            time = ""
            initData()
        }
        binding.refreshRecycle.setOnLoadMoreListener {
            page++
            initData()
        }
        binding.rvRecycle.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvRecycle.adapter = adapter
        // Position indexes the shared list to get the return's id for the details screen.
        adapter.mOnItemClickListener = { _, position: Int ->
                val intent = Intent(requireActivity(), ReturnDetailsActivity::class.java)
                intent.putExtra("orderId", list[position].id)
                startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
