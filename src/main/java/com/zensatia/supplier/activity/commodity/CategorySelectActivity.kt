/*
 * Lets the user pick a two-level goods category and hands the choice back to the screen that
 * opened it. initData fetches the top-level list into listsLeft, checks the first entry and fills
 * listsRight from its son list. Tapping a left row or pulling to load more moves the selection,
 * which is tracked in pos, and refills the right grid. Tapping a right cell sets result code 1
 * with the chosen names and ids, then finishes.
 */
package com.zensatia.supplier.activity.commodity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.adapter.commodity.LeftCommodityAdapter
import com.zensatia.supplier.adapter.commodity.RightCommodityAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.commodity.CategorySelectBean
import com.zensatia.supplier.databinding.ActivityCategorySelectBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty

class CategorySelectActivity : BaseActivity<ActivityCategorySelectBinding>() {

    /**
     * Index of the selected left entry. It is read when a right cell is tapped to supply
     * first_categoryId, so it must change together with the check flags.
     */
    var pos = 0
    val RESTULT_CODE = 1
    var listsLeft: MutableList<CategorySelectBean> = ArrayList()
    private val adapter_left by lazy {
        LeftCommodityAdapter(
            listsLeft,
            this
        )
    }
    var listsRight = arrayListOf<CategorySelectBean.SonDTO>()
    private val adapter_right by lazy {
        RightCommodityAdapter(
            listsRight,
            this
        )
    }

    override fun getViewBinding(): ActivityCategorySelectBinding =
        ActivityCategorySelectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
        initEvent()
        initData()
    }

    private fun initView() {
        binding.categorySelectLeft.layoutManager = LinearLayoutManager(this)
        binding.categorySelectLeft.adapter = adapter_left
        // Every check flag is cleared before one is set, so exactly one left row shows as
        // selected. For example, tapping row 2 after row 0 unchecks row 0 and checks row 2.
        adapter_left.mOnItemClicked = { view, i ->
            for (j in listsLeft.indices) {
                listsLeft[j].check = false
            }
            pos = i
            listsLeft[i].check = true
            adapter_left.notifyDataSetChanged()
            initright(i)
        }
        // Pull-to-refresh and automatic loading are off, so only a deliberate load-more pull
        // reaches GotoNext.
        binding.categorySelectRefersh.setEnableRefresh(false)
        binding.categorySelectRefersh.setEnableAutoLoadMore(false)
        binding.categorySelectRefersh.setOnLoadMoreListener { GotoNext() }
        binding.categorySelectRight.layoutManager = GridLayoutManager(this, 3)
        binding.categorySelectRight.adapter = adapter_right
        // Returns the subcategory name and id plus the parent id taken from listsLeft[pos], then
        // closes the screen.
        adapter_right.onItemClick = { view, i ->
            Log.i("TAG", "initView: categoryId  " + listsRight[i].category_name)
            setResult(
                RESTULT_CODE,
                Intent()
                    .putExtra("category", listsRight[i].category_name)
                    .putExtra("first_categoryId", listsLeft[pos].id)
                    .putExtra("categoryId", listsRight[i].id)
            )
            finish()
        }
    }

    private fun initData() {
        HttpUtils.getInstance().getGoodsCategory()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<CategorySelectBean>>() {
                // A null body is ignored. An empty list leaves both panes empty, because index 0
                // is only touched when the list has entries.
                override fun onSuccess(bean: List<CategorySelectBean>?, msg: String) {
                    if (bean == null) return
                    if (bean.isNotEmpty()) {
                        // Appends rather than replaces, and pos stays at its initial 0 to match
                        // the first entry being checked.
                        listsLeft.addAll(bean)
                        listsLeft[0].check = true
                        adapter_left.notifyDataSetChanged()
                        // The right pane is only filled when the first category has a son list.
                        listsLeft[0].son?.let { initright(0) }
                    }
                }

                // Only the server message is shown; both panes stay empty.
                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@CategorySelectActivity, msg).show()
                }
            })
    }

    /**
     * A null son list leaves the right pane empty. Clearing and refilling the same list keeps
     * the instance the right adapter was built with.
     */
    private fun initright(position: Int) {
        listsRight.clear()
        listsRight.addAll(listsLeft[position].son.orEmpty())
        adapter_right.notifyDataSetChanged()
    }

    private fun GotoNext() {
        //自动选中下一个分类
        if (pos < listsLeft.size - 1) {
            pos++
            for (j in listsLeft.indices) {
                listsLeft[j].check = false
            }
            listsLeft[pos].check = true
            adapter_left.notifyDataSetChanged()
            initright(pos)
        }
        // Runs on both branches so the load-more state is ended even when there is no next
        // category.
        binding.categorySelectRefersh.finishLoadMore()
    }

    private fun initEvent() {}
    private fun initOnClick() {}
    override fun setTitleText(): String {
        return "类别选择"
    }
}
