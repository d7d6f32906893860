/*
 * Shows the supplier's goods reviews as a paged list with pull-to-refresh and load-more. initView
 * wires the refresh layout and the list, then initData requests the current page. Both listeners
 * change page before they call initData, which appends the results to list, the same list the
 * adapter reads. A tap on a row opens EvelateListActivity for that row's goods_id.
 */
package com.zensatia.supplier.activity.evelate

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.adapter.evelate.EvelateAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.EvelateBean
import com.zensatia.supplier.databinding.FragmentLableBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler

/**
 * 类描述：评价列表
 */
class EvelateActivity : BaseActivity<FragmentLableBinding>() {
    /**
     * Current page, counted from 1; refresh resets it to 1 and load-more increments it before the
     * request is sent.
     */
    private var page = 1
    private var list = ArrayList<EvelateBean.Item>()
    /**
     * Lazy, so it is built on first access in initView; it holds this list instance, so list is
     * only cleared and appended, never reassigned.
     */
    private val adapter: EvelateAdapter by lazy { EvelateAdapter(this, list) }
    override fun getViewBinding(): FragmentLableBinding =
        FragmentLableBinding.inflate(layoutInflater)

    override fun setTitleText(): String {
        return "评价列表"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        showLoadingDialog()
        // A first-page request starts from an empty list, so refreshed data replaces the old rows
        // rather than following them.
        if (page==1){
            list.clear()
            adapter.notifyDataSetChanged()
        }
        HttpUtils.getInstance().shopGoodsComment(page)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<EvelateBean>() {
                override fun onSuccess(bean: EvelateBean?, msg: String) {
                    dismissLoadingDialog()
                    list.addAll(bean!!.items)
                    adapter.notifyDataSetChanged()
                    binding.refreshLable.closeHeaderOrFooter()
                    // Load-more stays off once the last page has arrived: with pageCount 3, page 3
                    // disables it and pages 1 or 2 enable it.
                    if (page==bean._meta.pageCount){
                        binding.refreshLable.setEnableLoadMore(false)
                    }else{
                        binding.refreshLable.setEnableLoadMore(true)
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    // The page that failed is asked for again by the next load-more.
                    if (page > 1) page--
                    binding.refreshLable.closeHeaderOrFooter()
                }
            })
    }

    private fun initView() {
        binding.refreshLable.setOnRefreshListener {
            page=1
            initData()
        }
        binding.refreshLable.setOnLoadMoreListener {
            page++
            initData()
        }
        binding.rvLable.layoutManager = LinearLayoutManager(this)
        binding.rvLable.adapter = adapter
        adapter.mOnItemClickListener = { _, i ->
            startActivity(
                Intent(this, EvelateListActivity::class.java)
                    .putExtra("goods_id", list[i].id)
            )
        }
    }
}
