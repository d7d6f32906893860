/*
 * Shows returned orders in three tabs, each a ReturnFragment in a ViewPager, and reuses the order
 * screen's layout. The starting tab comes from the "index" intent extra and defaults to 0. Unlike
 * the order screen, it attaches no page listener, so no fragment is initialised on first
 * selection.
 */
package com.zensatia.supplier.activity.order

import android.os.Bundle
import android.view.View
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityOrderBinding
import com.zensatia.supplier.fragment.order.ReturnFragment

class ReturnActivity : BaseActivity<ActivityOrderBinding>() {

    override fun getViewBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun setTitleText(): String {
        return "\u9000\u8d27\u8ba2\u5355"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        SetStatusBarColor(R.color.color_F8F9FC)
        setTitleBarColor(R.color.color_F8F9FC)
        // The layout is shared with OrderActivity, so its search field and button are hidden
        // because nothing on this screen handles a search.
        binding.etSearchOrder.setVisibility(View.GONE)
        binding.tvSearchOrder.setVisibility(View.GONE)

        val adapter =
            TabFragmentAdapter(supportFragmentManager)
        adapter.addTab(ReturnFragment(), "\u672a\u9000\u8d27", "0")
        adapter.addTab(ReturnFragment(), "\u5df2\u9000\u8d27", "1")
        adapter.addTab(ReturnFragment(), "\u5df2\u62d2\u7edd", "2")
        binding.vpOrder.adapter = adapter
        binding.tabOrder.setViewPager(binding.vpOrder)
        // With three tabs, a limit of 3 keeps every page's fragment alive.
        binding.vpOrder.offscreenPageLimit = 3
        binding.vpOrder.currentItem = intent.getIntExtra("index", 0)
    }
}
