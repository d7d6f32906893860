/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. Both
 * gestures and the request callback share the page counter and the beans list. Each request asks
 * for the current page and appends its items to beans, which the adapter renders directly. Refresh
 * resets to page one and clears beans before requesting.
 */
package com.zensatia.supplier.activity.mine

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.mine.AdapterReflectHistory
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.mine.ReflectHistoryBean
import com.zensatia.supplier.databinding.ActivityReflectHistoryBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ReflectHistoryActivity : BaseActivity<ActivityReflectHistoryBinding>() {
     var page=1
     /**
      * This same list instance is handed to the adapter, so it is changed in place and never
      * reassigned; a new list would not reach the adapter.
      */
     var beans:MutableList<ReflectHistoryBean.Item> = mutableListOf()
    override fun getViewBinding()= ActivityReflectHistoryBinding.inflate(layoutInflater)
    /**
     * Created lazily on first use in initView, by which point beans already exists.
     */
    private val adapter by lazy { AdapterReflectHistory(beans,this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        SetStatusBarColor(R.color.lineColor)
        setTitleBarColor(R.color.lineColor)
        binding.reflectHistoryRecycler.layoutManager=LinearLayoutManager(this)
        binding.reflectHistoryRecycler.adapter=adapter
    }

    private fun initEvent() {
        binding.reflectHistorySmart.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request and rolled back if the request
                // fails.
                page++
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                // Clearing before the request keeps the fresh first page from being appended after
                // the old rows.
                beans.clear()
                initData()
            }

        })
    }

    private fun initData() {
        val map= HashMap<String,Any>()
        map.put("page",page)
        HttpUtils.getInstance().shopWithdrawHistory(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object:BaseObserver<ReflectHistoryBean>(){
                override fun onSuccess(bean: ReflectHistoryBean?, msg: String) {
                    if (bean==null)return
                    beans.addAll(bean.items)
                    adapter.notifyDataSetChanged()
                    // Stops whichever of the refresh header or the load-more footer is spinning.
                    binding.reflectHistorySmart.closeHeaderOrFooter()
                    // Load-more is switched off once the page just fetched equals the server's
                    // page count. With pageCount 3, fetching page 3 disables it, and a refresh
                    // turns it back on when page 1 returns.
                    if (bean._meta.pageCount== page){
                        binding.reflectHistorySmart.setEnableLoadMore(false)
                    }else{
                        binding.reflectHistorySmart.setEnableLoadMore(true)
                    }
                }
                override fun onFailure(errCode: Any, msg: String) {
                    // The guard keeps page from dropping below 1 when a first-page or refresh
                    // request fails.
                    if (page > 1) page--
                    binding.reflectHistorySmart.closeHeaderOrFooter()
                    Toasty.normal(this@ReflectHistoryActivity, msg).show()
                }
            })
    }

    override fun setTitleText()="提现记录"

}
