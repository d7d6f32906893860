/*
 * Hosts five tabs of CommodityFragment, one per goods status, in a ViewPager with a shared search
 * box and an add-product action. The start tab comes from the "index" intent extra. isInit records
 * which tab positions have been visited, so each fragment's init() runs only on its first
 * selection. The start tab is recorded up front and so never gets that call. Searches are posted
 * as EventSearch on the default EventBus rather than handed to a fragment directly.
 */
package com.zensatia.supplier.activity.commodity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityOrderBinding
import com.zensatia.supplier.event.EventSearch
import com.zensatia.supplier.fragment.commodity.CommodityFragment
import com.zensatia.supplier.utils.Utils
import org.greenrobot.eventbus.EventBus
import androidx.viewpager.widget.ViewPager

class CommodityManagerActivity : BaseActivity<ActivityOrderBinding>() {

    /**
     * Positions already initialised; with five tabs a list lookup is enough.
     */
    var isInit = arrayListOf<Int>()
    var isFirst = true
    override fun getViewBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Handles the title bar's more text, set to 添加商品 in initView, by opening the add screen with a
     * form extra of 增加.
     */
    override fun moretextListener() {//添加商品
        super.moretextListener()
        startActivity(Intent(this, CommodityAddActivity::class.java).putExtra("form","增加"))
    }

    private fun initView() {
        SetStatusBarColor(R.color.color_F8F9FC)
        setTitleBarColor(R.color.color_F8F9FC)
        setMoreText("添加商品")
        var fragmentManager = supportFragmentManager
        var adapter = TabFragmentAdapter(fragmentManager)

        // Each tab gets its own fragment instance with a status string as the third argument. The
        // tabs are listed in status order 1, 5, 2, 3, 4, so tab position and status value differ;
        // for example, position 1 carries status 5.
        adapter.addTab(CommodityFragment(),"待审核","1")
        adapter.addTab(CommodityFragment(),"审核失败","5")
        adapter.addTab(CommodityFragment(),"销售中","2")
        adapter.addTab(CommodityFragment(),"待上架","3")
        adapter.addTab(CommodityFragment(),"促销中","4")

        binding.vpOrder.adapter=adapter
        binding.tabOrder.setViewPager(binding.vpOrder)
        // With five pages, a limit of 4 keeps every fragment alive off screen, so switching tabs
        // does not recreate them.
        binding.vpOrder.offscreenPageLimit = 4
        binding.vpOrder.currentItem = intent.getIntExtra("index",0)

        // Marks the starting tab as visited so onPageSelected never calls init() on it.
        isInit.add(intent.getIntExtra("index",0))
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (!isInit.contains(position)){
                    isInit.add(position)
                    (adapter.getItem(position) as CommodityFragment).init()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.etSearchOrder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only an emptied field searches here. Typed text is sent only through the keyboard
            // action or the search button.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isEmpty()){search()}
            }
        })
        binding.etSearchOrder.hint = "搜索商品"
        binding.etSearchOrder.setOnEditorActionListener(object : TextView.OnEditorActionListener { //键盘搜索
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //判断是否是发送键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    search()
                }
                // Returning false lets the editor's default action handling continue after the
                // search.
                return false
            }
        })
        binding.tvSearchOrder.setOnClickListener { search() }//点击搜索
    }
    private fun search() {
        // Hides the keyboard first, then posts whatever the field holds, including an empty
        // string.
        Utils.hintKeyboard(this)
        EventBus.getDefault ().post (EventSearch(binding.etSearchOrder.text.toString()))
    }

    override fun setTitleText(): String {
        return "商品管理"
    }
}
