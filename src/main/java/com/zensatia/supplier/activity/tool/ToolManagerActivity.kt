/*
 * Shows the supplier's tools as a paged list with pull-to-refresh, load-more and delete. page and
 * maxPage are shared by every loader: refresh, the empty-layout click, onRestart and a successful
 * delete all reset page to 1 before calling initData, while load-more advances page only while it
 * is below maxPage. initData either replaces the list (page 1) or appends to it, and switches the
 * status layout between success and empty.
 */
package com.zensatia.supplier.activity.tool

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.tool.ToolManagerAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.ToolListBean
import com.zensatia.supplier.databinding.ActivityToolManagerBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPrompt
import com.zensatia.supplier.utils.Utils

class ToolManagerActivity : BaseActivity<ActivityToolManagerBinding>() {

    /**
     * Set from the server's page count on each successful load; starting at 1 means load-more does
     * nothing until a response has arrived.
     */
    private var maxPage: Int = 1
    private var page: Int = 1
    private var list = ArrayList<ToolListBean.Item>()
    private val adapter by lazy { ToolManagerAdapter(this, list) }

    override fun getViewBinding() = ActivityToolManagerBinding.inflate(layoutInflater)

    override fun setTitleText() = "工具管理"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMoreText("添加工具")
        initView()
        initData()
    }

    override fun moretextListener() {
        startActivity(Intent(this, AddToolActivity::class.java))
    }

    override fun setOnEmptyChildClick(v: View) {
        super.setOnEmptyChildClick(v)
        page = 1
        initData()
    }

    /**
     * Reloading from page 1 on return picks up a tool added in AddToolActivity.
     */
    override fun onRestart() {
        super.onRestart()
        page = 1
        initData()
    }

    /**
     * page is the page asked for; page 1 also clears the list before the items are appended.
     */
    private fun initData() {
        showLoadingDialog()
        HttpUtils.getInstance().toolList(page)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ToolListBean>() {
                override fun onSuccess(bean: ToolListBean?, msg: String) {
                    dismissLoadingDialog()
                    if (page == 1) {
                        list.clear()
                    }
                    bean?.let {
                        statusLayoutManager!!.showSuccessLayout()
                        // Example: a pageCount of 3 lets load-more fetch pages 2 and 3; at page 3
                        // the footer is only closed.
                        maxPage = it._meta.pageCount
                        list.addAll(it.items)
                    }
                    // Checked after the append, so an empty first page, or a null bean after the
                    // list was cleared, shows the empty layout.
                    if (list.size == 0) {
                        statusLayoutManager!!.showEmptyLayout()
                    }
                    adapter.notifyDataSetChanged()
                    // Closes whichever of the refresh header or the load-more footer started this
                    // load.
                    binding.refreshToolManager.closeHeaderOrFooter()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Utils.showToast(msg)
                    // The page that failed is asked for again by the next load-more.
                    if (page > 1) page--
                    binding.refreshToolManager.closeHeaderOrFooter()
                }
            })
    }


    private fun initView() {
        setViewStatus(binding.refreshToolManager)
        // The empty layout's title is hidden, and the empty layout stays shown until the first
        // response decides what to show.
        val emptyTxt = statusLayoutManager!!.emptyLayout.findViewById<TextView>(R.id.tv_empty_title)
        emptyTxt.visibility = View.GONE
        statusLayoutManager!!.showEmptyLayout()
        binding.refreshToolManager.setOnRefreshListener() {
            page = 1
            initData()
        }
        binding.refreshToolManager.setOnLoadMoreListener {
            if (page < maxPage) {
                page++
                initData()
            } else {
                binding.refreshToolManager.closeHeaderOrFooter()
            }
        }

        binding.rvToolManager.layoutManager = LinearLayoutManager(this)
        binding.rvToolManager.adapter = adapter
        // A click on any clickable view in an item asks for delete confirmation; the position is
        // captured at click time and used to index list in del.
        adapter.mOnItemClickListener = { view, position ->
            PopPrompt().pop(this@ToolManagerActivity, "确定删除该工具吗?") {
                del(position);
            }
        }
    }

    fun del(position: Int) {
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["id"] = list[position].id.toString()
        HttpUtils.getInstance().delTool(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(bean: String?, msg: String) {
                    dismissLoadingDialog()
                    Utils.showToast(msg)
                    // After a delete, the list is rebuilt from page 1 rather than the row being
                    // removed locally, so paging stays aligned with the server.
                    page = 1;
                    initData()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Utils.showToast(msg)
                }
            })
    }


}
