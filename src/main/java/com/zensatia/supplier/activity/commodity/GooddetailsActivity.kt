/*
 * Shows a read-only detail page for one goods item. initData reads the id from the launching
 * intent, and getInfo then requests it through HttpUtils.shopGoods behind a loading dialog. On
 * success the first returned item fills the text fields, the promotion switch and the thumbnail.
 * Its main and detail image lists are swapped into two four-column grids driven by
 * GoodDetailAdapter. onCreate runs initView before initData, so both adapters are attached and
 * their click handlers set before any response can arrive.
 */
package com.zensatia.supplier.activity.commodity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.zensatia.supplier.adapter.commodity.GoodDetailAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.GoodsManagerBean
import com.zensatia.supplier.databinding.ActivityCommodityLookBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.youth.banner.util.LogUtils

/**
 * 商品详情
 */
class GooddetailsActivity : BaseActivity<ActivityCommodityLookBinding>() {

    var goodsId = 0                                         // 商品id
    /**
     * Starts empty and is replaced by the response's image list, so the grid shows nothing until
     * the request succeeds.
     */
    private var ListPics: List<String> = ArrayList()       // 商品主图
    private var List_DetailPics: List<String> = ArrayList()       // 商品详情图
    var categoryId = ""                                     // 商品分类id

    //适配器
    private val adapter_pics: GoodDetailAdapter by lazy {
        // Lazily built on first access in initView, so the adapter first holds the empty initial
        // list and later gets its data through its pics property.
        GoodDetailAdapter(this, ListPics)
    }
    private val adapter_details: GoodDetailAdapter by lazy {
        GoodDetailAdapter(this, List_DetailPics)
    }

    override fun getViewBinding(): ActivityCommodityLookBinding {
        return ActivityCommodityLookBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }


    private fun initView() {
        val manager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rlvCommodityPic.layoutManager = manager
        binding.rlvCommodityPic.adapter = adapter_pics

        val detailManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rlvCommodityDetailPic.layoutManager = detailManager
        binding.rlvCommodityDetailPic.adapter = adapter_details

        //禁用自定义View
        binding.commoditySwitch.isEnabled = false
        binding.commoditySwitch.isFocusable = false


        // 查看大图实现
        adapter_pics.onItemChildClick = { i: Int ->
            Utils.showBigPic(this@GooddetailsActivity, ListPics, i)
        }
        // 查看大图实现
        adapter_details.onItemChildClick = { i: Int ->
            Utils.showBigPic(this@GooddetailsActivity, List_DetailPics, i)
        }


    }

    private fun initData() {
        // If the extra is missing the id defaults to 0, and the request is still sent with id "0".
        goodsId = intent.getIntExtra("goodsID", 0)

        getInfo()
    }

    /**
     * 获取旧商品信息
     */
    private fun getInfo() {
        // Both onSuccess and onFailure dismiss this dialog, so it closes whichever way the request
        // ends.
        showLoadingDialog()

        val map = java.util.HashMap<String, String>()
        map["id"] = goodsId.toString()
        HttpUtils.getInstance().shopGoods(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<GoodsManagerBean?>() {

                override fun onSuccess(bean: GoodsManagerBean?, msg: String) {
                    LogUtils.e("编辑商品信息：$msg")
                    dismissLoadingDialog()

                    // A null bean or an empty items list leaves every view at its layout default;
                    // only the first item is shown when several are returned.
                    if (bean != null && bean.items.size != 0) {
                        val dto = bean.items[0]

                        binding.editCommodityName.setText(dto.name)
                        binding.tvCommodityCategory.setText(dto.category_name)  // 分类
                        categoryId = dto.category_id.toString()

                        if (dto.goods_level_name != null) {
                            binding.tvCommodityLevel.setText(dto.goods_level_name.toString())           // 商品等级
                        }
                        binding.editCommodityWholesale.setText(Utils.moneyFormat(dto.price.toString()))    // 商品原价
                        // 是否启用促销
                        if (dto.is_promote != 0) {
                            // Only ever switches the toggle on; a zero is_promote leaves whatever
                            // state the layout gave it.
                            binding.commoditySwitch.setToggleOn()
                        }
                        // 促销价格
                        if (!TextUtils.isEmpty(dto.recharge_member_price.toString())) {
                            binding.editCommodityPromotion.setText(Utils.moneyFormat(dto.recharge_member_price.toString()))
                        }
                        // 关键词
                        if (!TextUtils.isEmpty(dto.key_word)) {
                            binding.editKeywords.setText(dto.key_word)
                        }else{
                            // A null or empty keyword shows the placeholder "无" instead of a blank
                            // field.
                            binding.editKeywords.setText("无")
                        }
                        // 缩略图
                        if (!TextUtils.isEmpty(dto.thumb_image)) {
                            // Without a thumbnail URL the image view is left untouched; otherwise
                            // it loads with a corner value of 10.
                            GlideUtil.ShowRoundImage(
                                this@GooddetailsActivity,
                                dto.thumb_image,
                                binding.ivThumbnail,
                                10
                            )
                        }
                        binding.editCommodityStock.setText(dto.stock_count.toString())                      // 库存
                        binding.editCommodityBuylimit.setText(dto.least_buy_count.toString())                    // 起购量
                        binding.editCommodityUnit.setText(dto.unit)                    // 单位
                        binding.editWeight.setText(dto.shipping_weight)  // 重量
                        binding.editVolume.setText(dto.shipping_volume)  // 实际体积

                        binding.editCommoditySpecifications.setText(dto.specification) // 规格信息
                        binding.editCommodityDescribe.setText(dto.describe)                  // 商品描述

                        // Reassigning the field, not just the adapter data, keeps the preview
                        // click handler in step with what the grid shows; notifyDataSetChanged
                        // then redraws the whole grid.
                        ListPics = dto.image
                        adapter_pics.pics = ListPics
                        adapter_pics.notifyDataSetChanged()

                        List_DetailPics = dto.detail
                        adapter_details.pics = List_DetailPics
                        adapter_details.notifyDataSetChanged()

                    }


                }


                // On failure the server message is shown as a toast and the form stays empty.
                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Toasty.normal(this@GooddetailsActivity, msg).show()
                }


            })

    }

    override fun setTitleText(): String {
        return "商品详情"

    }
}
