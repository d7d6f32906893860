/*
 * Hosts two LableFragment tabs, keyed "0" and "1", in a ViewPager bound to a tab strip, and
 * fetches an area list in the background. Fragments are initialised lazily. Page 0 is treated as
 * ready from the start, and any other page gets init() the first time it is selected, tracked in
 * isInit. The area request stores its result in list_area or shows a toast on failure.
 */
package com.zensatia.supplier.activity.lable

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.AreaBean
import com.zensatia.supplier.bean.AreaBean.AreaBeanItem
import com.zensatia.supplier.databinding.ActivityRecycleBinding
import com.zensatia.supplier.fragment.lable.LableFragment
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty
import com.youth.banner.util.LogUtils

class LableActivity : BaseActivity<ActivityRecycleBinding>() {
    var isFirst = true
    /**
     * Positions whose fragment has already been initialised; initView seeds it with 0.
     */
    var isInit = ArrayList<Int>()
    var list_area= ArrayList<AreaBeanItem>()

    override fun getViewBinding(): ActivityRecycleBinding {
        return ActivityRecycleBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initArea()
    }

    private fun initView() {
        val adapter = TabFragmentAdapter(supportFragmentManager)
        adapter.addTab(LableFragment(), "未打印", "0")
        adapter.addTab(LableFragment(), "已打印", "1")
        binding.vpRecycle.adapter = adapter
        binding.tabRecycle.setViewPager(binding.vpRecycle)
        // A limit of 2 keeps both tab fragments retained, so switching tabs does not rebuild them.
        binding.vpRecycle.offscreenPageLimit = 2
        isInit.add(0)
        binding.vpRecycle.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Example: the first swipe to position 1 adds 1 and calls init on that fragment;
                // later selections of 1 skip it.
                if (!isInit.contains(position)) {
                    isInit.add(position)
                    (adapter.getItem(position) as LableFragment).init()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initArea(){
        HttpUtils.getInstance().Operator()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<AreaBean>(){
                override fun onSuccess(bean: AreaBean?, msg: String) {
                    LogUtils.e("区域筛选："+bean!!)
                    // AreaBean is itself assignable to the item list, so the field is replaced by
                    // the response object rather than filled.
                    list_area= bean
                }

                override fun onFailure(errCode: Any, msg: String) {
                   Toasty.normal(this@LableActivity,msg).show()
                }

            })
    }

    override fun setTitleText(): String {
        return "标签打印"
    }
}
