/*
 * Hosts four order tabs, each an OrderFragment in a ViewPager, plus a search box shared by all of
 * them. The tab named by the "index" intent extra opens first, and every other tab calls
 * OrderFragment.init() the first time it is selected, tracked through isInit. A search hides the
 * keyboard and posts the box's text as an EventOrder on the default EventBus, rather than calling
 * any fragment directly.
 */
package com.zensatia.supplier.activity.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.TabFragmentAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityOrderBinding
import com.zensatia.supplier.event.EventOrder
import com.zensatia.supplier.fragment.order.OrderFragment
import com.zensatia.supplier.utils.Utils
import org.greenrobot.eventbus.EventBus

class OrderActivity : BaseActivity<ActivityOrderBinding>() {

    companion object

    // Tab positions whose fragment has already been initialised
    var isInit = arrayListOf<Int>()

    override fun getViewBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun setTitleText(): String {
        return "\u6211\u7684\u8ba2\u5355"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    var isFirst = true

    private fun initView() {
        SetStatusBarColor(R.color.color_F8F9FC)
        setTitleBarColor(R.color.color_F8F9FC)

        val adapter =
            TabFragmentAdapter(supportFragmentManager)
        // Each tab gets its own fragment instance along with a title and a code string, and the
        // call order sets the pager positions 0 to 3.
        adapter.addTab(OrderFragment(), "\u5168\u90e8", "1")
        adapter.addTab(OrderFragment(), "\u5f85\u53d1\u8d27", "2")
        adapter.addTab(OrderFragment(), "\u5f85\u6536\u8d27", "3")
        adapter.addTab(OrderFragment(), "\u5df2\u5b8c\u6210", "4")
        binding.vpOrder.adapter = adapter
        binding.tabOrder.setViewPager(binding.vpOrder)
        // A limit of 4 reaches every other page from any position, so no tab's fragment is torn
        // down when the user swipes away.
        binding.vpOrder.offscreenPageLimit = 4

        binding.vpOrder.currentItem = intent.getIntExtra("index", 0)

        // The opening position counts as initialised without init() being called here, and the
        // listener below is attached only after currentItem is set, so it never sees this first
        // selection. With index 2, only positions 0, 1 and 3 get init() later.
        isInit.add(intent.getIntExtra("index", 0))
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each position triggers init() at most once, because later visits find it already
                // in isInit.
                if (!isInit.contains(position)) {
                    isInit.add(position)
                    (adapter.getItem(position) as OrderFragment).init()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.etSearchOrder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field posts a blank query, just as if the user had submitted one,
                // with no button press needed.
                if (s.toString().isEmpty()) {
                    search()
                }
            }
        })

        binding.etSearchOrder.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode
            ) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // the key still runs.
            false
        }
        binding.tvSearchOrder.setOnClickListener {
            search()
        }
    }

    private fun search() {
        Utils.hintKeyboard(this)
        // Any subscriber on the default bus receives the current text, and nothing here depends on
        // which tab is visible.
        EventBus.getDefault().post(
            EventOrder(
                binding.etSearchOrder.text.toString()
            )
        )
    }
}
