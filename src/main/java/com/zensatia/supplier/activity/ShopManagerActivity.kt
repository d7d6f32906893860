/*
 * Shows a shop dashboard with two requests. One request fills fixed text views with summary
 * figures, and the other fills a three-column grid with ShopManagerBean items for one date.
 * onCreate wires the click handlers and attaches the adapter to the grid, then starts both
 * requests. The shared `time` string starts as today and is the only filter sent. Picking a date
 * in the picker replaces it and re-runs only the list request. Three summary panels open the
 * commodity screen with an index of 0, 2 or 4.
 */
package com.zensatia.supplier.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.commodity.CommodityManagerActivity
import com.zensatia.supplier.adapter.ShopManagerAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.HttpShopManageBean
import com.zensatia.supplier.bean.ShopManagerBean
import com.zensatia.supplier.databinding.ActivityShopManagerBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ShopManagerActivity : BaseActivity<ActivityShopManagerBinding>(), View.OnClickListener {

    override fun setTitleText(): String? {
        return null
    }

    /**
     * The adapter is built around this same ArrayList instance, so initData clears and refills it
     * in place; assigning a new list here would leave the adapter showing the old items.
     */
    private var list: ArrayList<ShopManagerBean> = ArrayList()
    private val adapter by lazy {
        ShopManagerAdapter(this@ShopManagerActivity, list)
    }

    override fun getViewBinding(): ActivityShopManagerBinding {
        return ActivityShopManagerBinding.inflate(layoutInflater)
    }

    /**
     * Always held in yyyy-MM-dd form: sent as the "date" request parameter and shown in
     * tvTimeShopManager, and the picker overwrites it in the same format.
     */
    var time = Utils.getDataStr(System.currentTimeMillis(), "yyyy-MM-dd")//查询时间

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetTranslanteBar()
        initOnClick()
        // initView attaches the adapter to the grid before initData starts the request whose
        // response later calls notifyDataSetChanged on it.
        initView()
        initData()
        initShop()
    }

    /**
     * 详情数据
     */
    private fun initShop() {
        HttpUtils.getInstance().shopManager().compose(
            NetworkScheduler.compose(
                this
            )
        ).subscribe(object : BaseObserver<HttpShopManageBean>() {
            override fun onSuccess(bean: HttpShopManageBean?, msg: String) {
                // A null body leaves every summary view with whatever text it already had.
                bean ?: return
                binding.tvAllPriceShopManager.text =
                    Utils.moneyFormat(bean.shop_closing);//今日成交金额
                binding.tvWaitPriceShopManager.text =
                    Utils.moneyFormat(bean.shop_un_closing);//待确认结算金额
                // Only shop_tool gets a "0" fallback; the three goods counts below are assigned
                // exactly as received.
                binding.tvToolNumShopManager.text = bean.shop_tool ?: "0";//上架工具数量
                binding.tvToolPriceShopManager.text =
                    Utils.moneyFormat(bean.shop_tool_worth);//上架工具市场价
                binding.tvAuditNumShopManager.text = bean.shop_goods_review;//审核中数量
                binding.tvSalesNumShopManager.text = bean.shop_goods_sell;
                binding.tvPromotionNumShopManager.text = bean.shop_goods_promotion;
            }

            // Failures are ignored here, so the summary views keep their previous text and no
            // message is shown.
            override fun onFailure(errCode: Any, msg: String) {
            }
        })
    }

    /**
     * 数据
     */
    private fun initData() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["date"] = time//时间

        HttpUtils.getInstance().shopOrderManager(map).compose(
            NetworkScheduler.compose(
                this
            )
        ).subscribe(object : BaseObserver<List<ShopManagerBean>>() {
            override fun onSuccess(bean: List<ShopManagerBean>?, msg: String) {
                dismissLoadingDialog()
                // The list is cleared even when the body is null, so a date with no data shows an
                // empty grid instead of the previous date's items.
                list.clear()
                if (bean != null) {
                    list.addAll(bean)
                }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(errCode: Any, msg: String) {
                dismissLoadingDialog()
            }
        })
    }

    private fun initView() {
        binding.tvTimeShopManager.text = time
        // Three items per row.
        binding.rvShopManager.layoutManager = GridLayoutManager(this@ShopManagerActivity, 3)
        binding.rvShopManager.adapter = adapter

    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the bound views by identity; clicks from views not
        // listed here do nothing.
        when (v) {
            binding.ivBackShopManager -> {
                finish()
            }
            binding.ivHelpShopManager -> {//帮助
                // The help page address comes from the stored "statistical" preference rather than
                // being fixed in code.
                startActivity(
                    Intent(this@ShopManagerActivity, WebViewActivity::class.java)
                        .putExtra("url", SharedPreferenceUtil.getStringData("statistical"))
                        .putExtra("title", "店铺帮助")
                )
            }
            binding.tvTimeShopManager -> {//查询时间
                initTime()
            }
            binding.llReviewShopManager -> {
                //审核
                toNext(0)
            }
            binding.llSaleShopManager -> {
                //出售
                toNext(2)
            }
            // toNext passes these numbers unchanged as the "index" extra; the commodity screen
            // decides what each one opens.
            binding.llOnsaleShopManager -> {
                toNext(4)
            }
        }

    }

    /**
     * 点击事件
     */
    private fun initOnClick() {
        binding.ivBackShopManager.setOnClickListener(this)
        binding.ivHelpShopManager.setOnClickListener(this)
        binding.tvTimeShopManager.setOnClickListener(this)//查询时间
        binding.llReviewShopManager.setOnClickListener(this)//审核中
        binding.llSaleShopManager.setOnClickListener(this)//出售中
        binding.llOnsaleShopManager.setOnClickListener(this)
    }

    /**
     * 跳转到商品管理
     */
    private fun toNext(index: Int) {
        // The index travels as an Int extra under the key "index".
        startActivity(
            Intent(this@ShopManagerActivity, CommodityManagerActivity::class.java).putExtra(
                "index",
                index
            )
        )
    }

    /**
     * 时间选择器
     */
    private fun initTime() {
        // A new picker is built on every tap. It shows only year, month and day, because the
        // setType flags hide hour, minute and second.
        val pvTime: TimePickerView
        val selectedDate = Calendar.getInstance()//系统当前时间
        // This instant is both the default selection and the upper bound passed to setRangDate, so
        // dates after today cannot be picked; the null start leaves the lower bound to the picker.
        selectedDate.time = Date(System.currentTimeMillis())//当前时间

        // 时间选择器
        pvTime = TimePickerBuilder(
            this@ShopManagerActivity
        ) { date, _ ->
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Formats the chosen date with the same pattern as the initial value, so the label and
            // the request parameter stay consistent.
            time = simpleDateFormat.format(date);
            binding.tvTimeShopManager.text = time
            // Only the date-filtered list is reloaded; the summary from initShop is not requested
            // again.
            initData()
        }.setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        ).setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleSize(18)//标题文字大小
            .setTitleText("请选择时间")//标题文字
            .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleColor(ContextCompat.getColor(this, R.color.color3))//标题文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.color9))//取消按钮文字颜色
            .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))//确定按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(this, R.color.white))//标题背景颜色
            .setDate(selectedDate)//默认选中当前时间
            .setGravity(Gravity.CENTER)
            .setRangDate(null, selectedDate)//起始终止年月日设定
            .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示
            .isCenterLabel(true)
            .build()

        pvTime.show()


    }
}
