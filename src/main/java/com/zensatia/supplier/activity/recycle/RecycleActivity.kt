/*
 * Shows recycle entries in three tabs, each a RecycleFragment in a ViewPager, and opens on the tab
 * at position 1. Position 1 is recorded in isInit up front. A page-change listener then calls
 * RecycleFragment.init() the first time position 0 or 2 is selected, so each fragment is
 * initialised at most once through this screen.
 */
package com.zensatia.supplier.activity.recycle

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityRecycleBinding
import com.zensatia.supplier.fragment.recycle.RecycleFragment

class RecycleActivity : BaseActivity<ActivityRecycleBinding>() {

    override fun getViewBinding(): ActivityRecycleBinding {
        return ActivityRecycleBinding.inflate(layoutInflater)
    }

    override fun setTitleText(): String {
        return "\u56de\u6536\u5217\u8868"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    // Tab positions whose fragment has already been initialised
    var isInit = arrayListOf<Int>()

    var isFirst = true
    private fun initView() {
        val adapter =
            TabFragmentAdapter(supportFragmentManager)
        adapter.addTab(RecycleFragment(), "\u5df2\u7533\u8bf7", "1")
        adapter.addTab(RecycleFragment(), "\u672a\u5904\u7406", "2")
        adapter.addTab(RecycleFragment(), "\u5df2\u5b8c\u6210", "3")
        binding.vpRecycle.adapter = adapter
        binding.tabRecycle.setViewPager(binding.vpRecycle)
        // Position 1 is selected here, before the listener below is attached, which is why
        // position 1 has to be added to isInit by hand.
        binding.tabRecycle.setCurrentTab(1)
        binding.vpRecycle.offscreenPageLimit = 3

        // This must match the setCurrentTab position above. With 1 recorded, selecting 0 or 2
        // later calls init() once each, while returning to 1 never does.
        isInit.add(1)
        binding.vpRecycle.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The first visit to a position records it and calls init(), and repeat visits do
                // nothing.
                if (!isInit.contains(position)) {
                    isInit.add(position)
                    (adapter.getItem(position) as RecycleFragment).init()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
