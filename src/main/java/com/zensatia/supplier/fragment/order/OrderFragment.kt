/*
 * Shows a paged, pull-to-refresh list of orders for one scenario, taken from the "type" argument,
 * and opens the order details or logistics screen from a row. Every load goes through initData,
 * which sends page, search text and scenario to the order list request and, on success, adds the
 * returned items to the list the adapter shares. Loads come from the host's getData, init, the
 * refresh and load-more listeners, the empty-layout retry and two EventBus events. The fragment
 * registers with EventBus once its view exists and unregisters in onDestroy.
 */
package com.zensatia.supplier.fragment.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.order.LookLogisticsActivity
import com.zensatia.supplier.activity.order.OrderActivity
import com.zensatia.supplier.activity.order.OrderDetailsActivity
import com.zensatia.supplier.adapter.order.OrderAdapter
import com.zensatia.supplier.base.BaseFragment
import com.zensatia.supplier.bean.OrderListBean
import com.zensatia.supplier.databinding.FragmentOrderBinding
import com.zensatia.supplier.event.EventOrder
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.FragmentBindingDelegate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFragment : BaseFragment() {
    private val binding: FragmentOrderBinding  by FragmentBindingDelegate(
        FragmentOrderBinding::class.java)

    /**
     * Order-number filter set by EventOrder; it stays in effect for every later refresh and
     * load-more until another EventOrder replaces it.
     */
    private var searchStr: String = ""
    /**
     * One-based page requested next; the reload paths set it to 1 before loading, and load-more
     * increments it.
     */
    private var page = 1
    private var type = ""
    /**
     * The same instance is handed to the adapter, so items are added and cleared here and then
     * announced with notifyDataSetChanged; assigning a new list would leave the adapter on the old
     * one.
     */
    private var list = ArrayList<OrderListBean.Item>()
    private val adapter: OrderAdapter by lazy {
        OrderAdapter(requireActivity(), list)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // A missing argument yields the text "null" here, which is then sent as the scenario.
        type = arguments?.getString("type").toString()
        initView()
    }


    // Loads only on the hosting activity's first request
    override fun getData() {
        if ((activity as OrderActivity).isFirst) {
            initData(1)
            (activity as OrderActivity).isFirst = false
        }
    }


    /**
     * Loads with the loading dialog but keeps the current page value.
     */
    fun init(){
        initData(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "REFRESH_ORDER") {
            page = 1
            initData(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventOrder: EventOrder) {
        searchStr = eventOrder.string
        page = 1
        initData(0)
    }


    /**
     * isRefresh 1 shows the blocking loading dialog; 0, used by pull-refresh, load-more and both
     * events, skips it. Both callbacks close the dialog and the refresh header or footer either
     * way.
     */
    private fun initData(isRefresh: Int) {
        if (isRefresh == 1) {
            showLoadingDialog(requireActivity())
        }
        val map = HashMap<String, Any>()
        map["page"] = page
        map["order_number"] = searchStr
        map["scenario"] = type
        HttpUtils.getInstance().shopOrderList(
            map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<OrderListBean>() {
                override fun onSuccess(bean: OrderListBean?, msg: String) {
                    dismissLoadingDialog()
                    binding.refreshOrder.closeHeaderOrFooter()
                    // The first page is cleared only once the response arrives, so the old rows
                    // stay on screen during the reload.
                    if (page == 1) {
                        list.clear()
                    }
                    bean ?: return
                    // On page 1 the list was just cleared, so a first page with zero items shows
                    // the empty layout; an empty later page keeps the rows already held.
                    if (bean.items.size == 0 && list.size == 0) {
                        statusLayoutManager.showEmptyLayout()
                    } else {
                        statusLayoutManager.showSuccessLayout()
                    }
                    list.addAll(bean.items)
                    adapter.notifyDataSetChanged()
                    // Load-more is turned off once the requested page equals the server's page
                    // count, e.g. page 3 of 3.
                    if (bean._meta.pageCount == page) {
                        binding.refreshOrder.setEnableLoadMore(false)
                    } else {
                        binding.refreshOrder.setEnableLoadMore(true)
                    }
                }

                // The error layout replaces whatever was shown.
                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    binding.refreshOrder.closeHeaderOrFooter()
                    statusLayoutManager.showErrorLayout()
                }
            })
    }

    override fun setOnEmptyChildClick(view: View?) {
        super.setOnEmptyChildClick(view)
        page = 1
        initData(1)
    }

    private fun initView() {
        setViewStatus(binding.refreshOrder)
        (statusLayoutManager.getEmptyLayout().findViewById<View>(R.id.tv_empty) as ImageView).setImageResource(
            R.mipmap.icon_order_null
        )
        statusLayoutManager.getEmptyLayout()
            .findViewById<View>(R.id.tv_empty_title).visibility = View.GONE
        // Starts on the empty layout until the first successful load swaps in the list.
        statusLayoutManager.showEmptyLayout()
        binding.refreshOrder.setOnRefreshListener {
            page = 1
            initData(0)
        }
        binding.refreshOrder.setOnLoadMoreListener {
            page++
            initData(0)
        }
        binding.rvOrder.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvOrder.adapter = adapter
        // Positions index straight into list, which matches the adapter's rows because both share
        // it.
        adapter.mOnItemClickListener = { _, position ->
            startActivity(
                Intent(requireActivity(), OrderDetailsActivity::class.java)
                    .putExtra("orderId", list[position].id)
            )
        }
        adapter.mLookClickListener = { _, position ->
            startActivity(
                Intent(requireActivity(), LookLogisticsActivity::class.java)
                    .putExtra("way_number", list[position].way_number))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
