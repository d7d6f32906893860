/*
 * Shows goods levels fetched from the server and returns the chosen level's name to the caller.
 * onCreate binds the list adapter, wires the submit button and row taps, and then requests the
 * levels. The response is appended to lists, which the adapter holds by reference. A tap records
 * the row position in adapter.index and its name in level, and submit finishes with that name.
 */
package com.zensatia.supplier.activity.commodity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.commodity.AdapterLevelSelect
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.GoodsLevelBean
import com.zensatia.supplier.databinding.ActivityLevelSelectBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty

class ActivityLevelSelectActivity : BaseActivity<ActivityLevelSelectBinding>(),
    View.OnClickListener {

    var lists: ArrayList<GoodsLevelBean> = arrayListOf()
    private val adapter by lazy {
        AdapterLevelSelect(lists, this)
    }
    /**
     * Keeps its initial value if the user submits without tapping a row.
     */
    var level = ""

    override fun getViewBinding(): ActivityLevelSelectBinding =
        ActivityLevelSelectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
        initEvent()
        initData()
    }

    private fun initView() {
        SetStatusBarColor(R.color.color_F8F9FC)
        setTitleBarColor(R.color.color_F8F9FC)
        binding.levelSelectRecycler.layoutManager = LinearLayoutManager(this)
        binding.levelSelectRecycler.adapter = adapter
    }

    private fun initOnClick() {
        binding.levelSelectSubmit.setOnClickListener(this)
    }

    private fun initEvent() {
        // Each tap overwrites the previous choice, so only the last tapped row's name is
        // submitted.
        adapter.mOnItemClickListener = {
            adapter.index = it
            level = lists[it].name
            adapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        HttpUtils.instance.getGoodsLevel()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<GoodsLevelBean>>() {
                override fun onSuccess(bean: List<GoodsLevelBean>?, msg: String) {
                    // A null body ends here. An empty list leaves the screen unchanged, and a
                    // non-empty one is appended to earlier entries rather than replacing them.
                    if (bean == null) return
                    if (bean.isNotEmpty()) {
                        lists.addAll(bean)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@ActivityLevelSelectActivity, msg).show()
                }
            })
    }

    override fun onClick(v: View?) {
        if (v == binding.levelSelectSubmit) {
            // Result code 1 is not Activity.RESULT_OK (-1), so the caller must check for 1 before
            // reading the "level" extra.
            setResult(1, Intent().putExtra("level", level))
            finish()
        }
    }


    override fun setTitleText(): String = "等级选择"
}
