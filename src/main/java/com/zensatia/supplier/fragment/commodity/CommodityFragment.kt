/*
 * Shows one scenario's goods as a paged, pull-to-refresh list and lets the supplier list, unlist,
 * delete, restock, edit or view each item. Each load goes through initData. It sends the scenario
 * from the "type" argument, the current search text and the page number, then fills the shared
 * list that the adapter also holds. The page field carries state between refresh, load-more and
 * failure handling. EventBus events coming in from search, stock changes and sibling fragments
 * reset the page to 1 and reload. The item actions post events that other instances of this
 * fragment react to.
 */
package com.zensatia.supplier.fragment.commodity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zensatia.supplier.R
import com.zensatia.supplier.activity.commodity.CommodityAddActivity
import com.zensatia.supplier.activity.commodity.CommodityManagerActivity
import com.zensatia.supplier.activity.commodity.GooddetailsActivity
import com.zensatia.supplier.adapter.commodity.CommodityAdapter
import com.zensatia.supplier.base.BaseFragment
import com.zensatia.supplier.bean.EventDoGoodsBean
import com.zensatia.supplier.bean.EventGoodsListBean
import com.zensatia.supplier.bean.GoodsManagerBean
import com.zensatia.supplier.bean.GoodsManagerBean.ItemsDTO
import com.zensatia.supplier.databinding.FragmentOrderBinding
import com.zensatia.supplier.event.EventSearch
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPrompt
import com.zensatia.supplier.popwindow.PopReplenishEdit
import com.zensatia.supplier.utils.FragmentBindingDelegate
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.loading.LoadUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommodityFragment : BaseFragment() {
    /**
     * Index of the row last clicked through the adapter. The EventGoodsListBean handler later
     * patches this row, so it must still point at the same item when that event arrives.
     */
    private var position = 0
    private val binding : FragmentOrderBinding by FragmentBindingDelegate(FragmentOrderBinding::class.java)
    private var searchStr = ""
    private var page = 1
    /**
     * The adapter is built on this same ArrayList, so clearing or adding here followed by a notify
     * call is how the screen changes.
     */
    var list = ArrayList<ItemsDTO>()
    private var type = ""
    /**
     * Built lazily, so it captures whatever type holds at first access; initView then sets mType
     * from the arguments so the adapter knows the scenario.
     */
    private val adapter: CommodityAdapter by lazy { CommodityAdapter(type,requireActivity(), list) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initView()
    }

    /**
     * Tapping the empty view restarts from page 1 with the blocking loading dialog.
     */
    override fun setOnEmptyChildClick(view: View?) {
        super.setOnEmptyChildClick(view)
        page = 1
        initData(1)
    }

    /**
     * The isFirst flag lives on the host activity, so only the first getData call across its
     * fragments triggers a load. That call also clears the flag. The cast assumes the host is
     * CommodityManagerActivity.
     */
    override fun getData(){
        if((activity as CommodityManagerActivity).isFirst){
            initData(1)
            (activity as CommodityManagerActivity).isFirst = false
        }
    }

    fun init() {
        initData(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Only the "REFRESH_ORDER" string reloads; increaseStock posts it, so every registered
        // instance reloads page 1 quietly.
        if (event == "REFRESH_ORDER") {
            page = 1
            initData(0)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventGoodsListBean) {
        // Writes the edited price and stock straight into the row at position and redraws only
        // that row.
        adapter.list[position].price = event.money
        adapter.list[position].stock_count = event.inventory.toInt()
        adapter.notifyItemChanged(position)

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDoGoodsBean) {
        // The two checks pair scenarios "2" and "3". When one posts an availability change, the
        // other fragment reloads. The sender ignores its own event because its type equals the
        // event type.
        if(event.type.equals("3")&&type.equals("2")){
            page = 1
            initData(0)
        }
        if(event.type.equals("2")&&type.equals("3")){
            page = 1
            initData(0)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventSearch: EventSearch) {
        // A new search text always restarts paging at page 1, because a later page of the old
        // query would not match.
        searchStr = eventSearch.search

        page = 1
        initData(0)
    }

    private fun initData(refresh: Int) {
        // type is re-read from the arguments on every load, so the request always carries this
        // fragment's scenario.
        type = arguments?.get("type").toString()
        // refresh 1 shows the modal dialog. 0 is used when the refresh layout's own header or
        // footer is already showing progress.
        if(refresh==1){
            showLoadingDialog(requireActivity())
        }
        val map = HashMap<String,String>()
        map["scenario"] = type
        map["name"] = searchStr
        map["page"] = "" + page
        HttpUtils.getInstance().getGoodsList(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<GoodsManagerBean?>() {
                override fun onSuccess(bean: GoodsManagerBean?, msg: String) {
                    dismissLoadingDialog()
                    if (binding.refreshOrder != null) {
                        binding.refreshOrder.closeHeaderOrFooter()
                    }
                    // Page 1 replaces the list and later pages append. For example, refreshing
                    // after three loaded pages drops them all before adding the new first page.
                    if (page == 1) {
                        list.clear()
                    }
                    val isEnd:Boolean
                    if(bean?._meta != null){
                        // Load-more turns off once the current page equals pageCount. With
                        // pageCount 3, pages 1 and 2 keep it on and page 3 turns it off. When
                        // _meta is missing, it stays on.
                        isEnd = page == bean._meta.pageCount
                    }else{
                        isEnd = false
                    }
                    if (isEnd) {
                        binding.refreshOrder.setEnableLoadMore(false)
                    } else {
                        binding.refreshOrder.setEnableLoadMore(true)
                    }
                    val items: List<ItemsDTO> = bean!!.items
                    if (items.size > 0) {
                        list.addAll(items)
                    }
                    // Emptiness is judged on the whole accumulated list, not just this response,
                    // so an empty later page keeps the rows already shown.
                    if (list.size == 0) {
                        statusLayoutManager.showEmptyLayout()
                    } else {
                        statusLayoutManager.showSuccessLayout()
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onFailure(errCode: Any, msg: String) {
                   dismissLoadingDialog()
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (page > 1) page--
                    if (binding.refreshOrder != null) {
                        binding.refreshOrder.closeHeaderOrFooter()
                    }
                    if (activity != null) {
                        Toasty.normal(requireActivity(), msg).show()
                    }
                }

            })
    }

    /**
     * The empty layout shows until the first successful load switches to the success layout.
     */
    private fun initView() {
        setViewStatus(binding.refreshOrder)
        statusLayoutManager.showEmptyLayout()
        binding.refreshOrder.setOnRefreshListener {
            page = 1
            initData(0)
        }
        // The page is incremented before the request. The failure handler in initData undoes this
        // increment.
        binding.refreshOrder.setOnLoadMoreListener {
            page++
            initData(0)
        }
        binding.rvOrder.layoutManager = LinearLayoutManager(requireActivity())
        adapter.mType = arguments?.get("type") as String
        binding.rvOrder.adapter = adapter
        // The adapter reports a title and row index. Each destructive action asks for confirmation
        // first, and the confirm callback reads list[position] at that moment.
        adapter.mOnItemClickListener = { title, position ->
            this.position = position
            when (title) {
                "上架" -> PopPrompt().pop(requireActivity(), "确认上架该商品吗？", object : PopPrompt.setOnDialogClickListener {
                    override fun onClick(v: View?) {
                        // "1" makes the item available and "0" makes it unavailable, sent as
                        // is_available.
                        doGoodsAvailable(list[position].id, "1", position)
                    }
                })
                "下架" -> PopPrompt().pop(requireActivity(), "确认下架该商品吗？", object : PopPrompt.setOnDialogClickListener {
                    override fun onClick(v: View?) {
                        doGoodsAvailable(list[position].id, "0", position)
                    }
                })
                "删除" -> PopPrompt().pop(requireActivity(), "确认删除该商品吗？", object : PopPrompt.setOnDialogClickListener {
                    override fun onClick(v: View?) {
                        doGoodsDelete(list[position].id, position)
                    }
                })
                "库存" -> PopReplenishEdit().pop(requireActivity(),"0", object : PopReplenishEdit.setOnDialogClickListener {
                    override fun onClick(num: String) {
                        Log.i("TAG", "onClick: num  $num")
                        increaseStock(list[position].id,num)
                    }
                })
                "编辑" -> if (TextUtils.equals(type, "5")) {
                    startActivity(
                        Intent(activity, CommodityAddActivity::class.java)
                            .putExtra("goodsID", list[position].id)
                            .putExtra("form", "审核失败")
                    )
                } else {
                    startActivity(
                        Intent(activity, CommodityAddActivity::class.java)
                            .putExtra("goodsID", list[position].id)
                            .putExtra("form", "编辑")
                    )
                }
                "详情" -> if (TextUtils.equals(type, "5")) {
                    startActivity(
                        Intent(activity, CommodityAddActivity::class.java)
                            .putExtra("goodsID", list[position].id)
                            .putExtra("form", "审核失败")
                    )
                } else {
                    startActivity(
                        Intent(activity, GooddetailsActivity::class.java)
                            .putExtra("goodsID", list[position].id)
                    )
                }
            }
        }
    }


    /**
     * The busy overlay is shown until the response; both outcomes hide it.
     */
    fun doGoodsDelete(id:Int, position: Int) {
        LoadUtils.show(requireActivity())
        val map = HashMap<String,String>()
        map["id"] = id.toString()
        HttpUtils.getInstance().deleteGood(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String?>() {
                override fun onSuccess(bean: String?, msg: String) {
                    LoadUtils.hide()
                    // The bounds check guards against the list having been reloaded or shortened
                    // between the click and the response.
                    if (list.size > position) {
                        list.removeAt(position)
                        if (list.size == 0)
                        //如果集合被删除完，显示空布局
                            statusLayoutManager.showEmptyLayout()
                        adapter.notifyDataSetChanged()
                    }

                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                    if (activity != null) {
                        Toasty.normal(requireActivity(), msg).show()
                    }
                }

            })
    }

    /**
     * Unlike delete, this shows no busy overlay. After success the row leaves this scenario's
     * list, and the posted event lets the paired scenario reload.
     */
    fun doGoodsAvailable(id: Int, action: String, position: Int) {
        val map = HashMap<String, String>()
        map["id"] = id.toString()
        map["is_available"] = action
        HttpUtils.getInstance().updateGood(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String?>() {
                override fun onSuccess(bean: String?, msg: String) {
                    // The event is posted before the local removal, so a paired fragment starts
                    // its reload whatever happens to this row.
                    EventBus.getDefault().post(EventDoGoodsBean(type))
                    if (list.size > position) {
                        list.removeAt(position)
                        if (list.size == 0)
                        //如果集合被删除完，显示空布局
                            statusLayoutManager.showEmptyLayout()
                        adapter.notifyDataSetChanged()
                    }

                }

                override fun onFailure(errCode: Any, msg: String) {
                    if (activity != null) {
                        Toasty.normal(requireActivity(), msg).show()
                    }
                }

            })
    }

    /**
     * The id goes in as an Int and the count as the typed String, which is why this map takes Any
     * values.
     */
    fun increaseStock(id: Int, count: String) {
        LoadUtils.show(requireActivity())
        val map = HashMap<String,Any>()
        map["id"] = id
        map["increase_stock_count"] = count
        HttpUtils.getInstance().increaseStock(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String?>() {
                override fun onSuccess(bean: String?, msg: String) {
                    LoadUtils.hide()
                    // Rather than patching one row, success asks every listening fragment to
                    // reload from page 1.
                    EventBus.getDefault().post("REFRESH_ORDER")
                }

                override fun onFailure(errCode: Any, msg: String) {
                    if (activity != null) {
                        Toasty.normal(requireActivity(), msg).show()
                        LoadUtils.hide()
                    }                }

            })
    }



    /**
     * Unregistering here pairs with the registration in onViewCreated, so events stop once the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
