/*
 * Shows a paged, searchable list of comments for one goods item, whose id comes from the
 * "goods_id" intent extra. onCreate wires the refresh layout, search button and RecyclerView in
 * initView, then loads page 1 through initData. Each request sends the page, the goods id and the
 * search text. On success, the goods image and name fill the header and new rows are appended to
 * the list the adapter reads. Refresh and search reset the page to 1, load-more advances it, and
 * tapping a row opens the detail screen with that row's id.
 */
package com.zensatia.supplier.activity.evelate

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.adapter.evelate.EvelateListAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.EvelateListBean
import com.zensatia.supplier.databinding.ActivityEvelateListBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.glide.GlideUtil
import com.youth.banner.util.LogUtils

class EvelateListActivity : BaseActivity<ActivityEvelateListBinding>() {

    /**
     * One-based page index shared by the refresh, load-more and search handlers and read by
     * initData when it builds the request.
     */
    private var page = 1
    /**
     * The adapter holds this same instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private var list = ArrayList<EvelateListBean.Comment.Item>()
    private val adapter : EvelateListAdapter by lazy { EvelateListAdapter(this,list) }

   override fun getViewBinding(): ActivityEvelateListBinding {
       return ActivityEvelateListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        // Page 1 starts a fresh result set, so earlier rows are dropped (and the list is told).
        // Later pages append to what is already shown.
        if (page == 1) { list.clear(); adapter.notifyDataSetChanged() }
        val map = HashMap<String, Any>()
        map["page"] = page
        // A missing extra gives 0, which is sent as the string "0".
        map["goods_id"] = intent.getIntExtra("goods_id",0).toString()
        // The search box's current text is read at request time; empty text is sent as it is.
        map["keyword"] = binding.etSearchEvelateList.text
        HttpUtils.getInstance().goodsCommentList(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<EvelateListBean>(){
                override fun onSuccess(bean: EvelateListBean?, msg: String) {
                    LogUtils.e("评论详情列表："+msg)
                    // The header image and name are set only when at least one image came back;
                    // otherwise the previous header stays.
                    if (bean!!.goods.image.size>0){
                        GlideUtil.ShowRoundImage(this@EvelateListActivity,bean.goods.image[0],binding.ivPicEvelateList,10)
                        binding.tvNameEvelateList.text=bean.goods.name
                    }
                    if (bean.comment.items.size>0){
                      list.addAll(bean.comment.items)
                    }
                    adapter.notifyDataSetChanged()
                    binding.refreshEvelateList.closeHeaderOrFooter()

                    // Example with pageCount 3: loading pages 1 and 2 keeps load-more on, and
                    // loading page 3 turns it off.
                    if (page==bean.comment._meta.pageCount){
                        binding.refreshEvelateList.setEnableLoadMore(false)
                    }else{
                        binding.refreshEvelateList.setEnableLoadMore(true)
                    }

                }

                override fun onFailure(errCode: Any, msg: String) {
                    LogUtils.e(msg)
                    // The page that failed is asked for again by the next load-more.
                    if (page > 1) page--
                    binding.refreshEvelateList.closeHeaderOrFooter()
                }

            })
    }



    private fun initView() {

        binding.refreshEvelateList.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.refreshEvelateList.setOnLoadMoreListener {
            // The page advances before the request; onFailure steps it back so the same page is
            // asked for next time.
            page++
            initData()
        }

        binding.rvEvelateList.layoutManager = LinearLayoutManager(this)
        binding.rvEvelateList.adapter = adapter

        // The position indexes the shared list, so the id matches the row shown.
        adapter.mOnItemClickListener = { _, position ->
            startActivity(
                Intent(this@EvelateListActivity,EvelateDetailsActivity::class.java)
                    .putExtra("id",list[position].id)
            )
        }

        // A search restarts at page 1, which clears the earlier results before the filtered ones
        // arrive.
        binding.tvSearchEvelateList.setOnClickListener {
            page = 1
            initData()
        }
    }

    override fun setTitleText(): String {
        return "评价列表"
    }
}
