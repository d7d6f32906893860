package com.zensatia.supplier.activity.commodity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.UploadImgAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.GoodsManagerBean
import com.zensatia.supplier.bean.PicBean
import com.zensatia.supplier.databinding.ActivityCommodityAddBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPromptSigin
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.PicUtils
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.util.LogUtils
import org.greenrobot.eventbus.EventBus

/**
 * 添加/编辑商品. "form" is "增加" (new good), "编辑" or "审核失败" (both load the good "goodsID" and
 * submit an update).
 */
class CommodityAddActivity : BaseActivity<ActivityCommodityAddBinding>(), View.OnClickListener {

    private val REQUEST_CATEGORY = 101
    private val REQUEST_LEVEL = 102
    private val MAX_PIC = 8

    var form = ""
    var goodsId = 0                                         // 商品id
    var categoryId = ""                                     // 商品分类id
    var level = ""                                          // 商品等级
    var thumbImage = ""                                     // 缩略图地址
    private var selectType = 0                              // 1缩略图，2商品图片，3详情图片

    /**
     * Entries are uploaded image addresses kept in path, plus the "default" placeholder at index 0
     * (the add button) while there is room.
     */
    var picList: ArrayList<LocalMedia> = ArrayList()        // 商品主图
    var detailList: ArrayList<LocalMedia> = ArrayList()     // 商品详情图
    private val adapter_pics by lazy { UploadImgAdapter(this, picList) }
    private val adapter_details by lazy { UploadImgAdapter(this, detailList) }

    override fun getViewBinding(): ActivityCommodityAddBinding =
        ActivityCommodityAddBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
        initData()
    }

    private fun initView() {
        binding.rlvCommodityPic.layoutManager = GridLayoutManager(this, 4)
        binding.rlvCommodityPic.adapter = adapter_pics
        adapter_pics.mOnItemClickListener = { view, position ->
            onPicClick(2, picList, adapter_pics, view, position)
        }
        binding.rlvCommodityDetailPic.layoutManager = GridLayoutManager(this, 4)
        binding.rlvCommodityDetailPic.adapter = adapter_details
        adapter_details.mOnItemClickListener = { view, position ->
            onPicClick(3, detailList, adapter_details, view, position)
        }
        resetDefault(picList)
        resetDefault(detailList)
        setThumbnail("")
    }

    private fun initOnClick() {
        binding.tvCommodityCategory.setOnClickListener(this)
        binding.ivCommodityCategory.setOnClickListener(this)
        binding.tvCommodityLevel.setOnClickListener(this)
        binding.ivLevelMore.setOnClickListener(this)
        binding.ivThumbnail.setOnClickListener(this)
        binding.ivThumbnailClose.setOnClickListener(this)
        binding.tvCommoditySubmit.setOnClickListener(this)
    }

    private fun initData() {
        form = intent.getStringExtra("form") ?: ""
        if (form != "增加") {
            goodsId = intent.getIntExtra("goodsID", 0)
            getInfo()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvCommodityCategory, binding.ivCommodityCategory -> {
                startActivityForResult(Intent(this, CategorySelectActivity::class.java), REQUEST_CATEGORY)
            }
            binding.tvCommodityLevel, binding.ivLevelMore -> {
                startActivityForResult(Intent(this, ActivityLevelSelectActivity::class.java), REQUEST_LEVEL)
            }
            binding.ivThumbnail -> selectPic(1, 1)
            binding.ivThumbnailClose -> setThumbnail("")
            binding.tvCommoditySubmit -> submit()
        }
    }

    /**
     * The placeholder opens the picker for the free slots; the delete button drops that picture.
     */
    private fun onPicClick(type: Int, list: ArrayList<LocalMedia>, adapter: UploadImgAdapter, view: View, position: Int) {
        when (view.id) {
            R.id.item_iv_info_delete -> {
                list.removeAt(position)
                resetDefault(list)
                adapter.notifyDataSetChanged()
            }
            R.id.item_iv_infopic -> {
                if (list[position].path == "default") {
                    selectPic(type, MAX_PIC - getUrls(list).size)
                }
            }
        }
    }

    /**
     * Keeps exactly one "default" placeholder at index 0 while fewer than MAX_PIC pictures are held.
     */
    private fun resetDefault(list: ArrayList<LocalMedia>) {
        list.removeAll { it.path == "default" }
        if (list.size < MAX_PIC) {
            list.add(0, LocalMedia().apply { path = "default" })
        }
    }

    private fun getUrls(list: List<LocalMedia>): MutableList<String> {
        return list.filter { it.path != "default" }.map { it.path }.toMutableList()
    }

    private fun addPics(list: ArrayList<LocalMedia>, adapter: UploadImgAdapter, urls: List<String>) {
        for (url in urls) {
            list.add(LocalMedia().apply { path = url })
        }
        resetDefault(list)
        adapter.notifyDataSetChanged()
    }

    private fun setThumbnail(url: String) {
        thumbImage = url
        if (TextUtils.isEmpty(url)) {
            binding.ivThumbnail.setImageResource(R.mipmap.icon_up_img)
            binding.ivThumbnailClose.visibility = View.GONE
        } else {
            GlideUtil.ShowRoundImage(this, url, binding.ivThumbnail, 10)
            binding.ivThumbnailClose.visibility = View.VISIBLE
        }
    }

    private fun selectPic(type: Int, maxCount: Int) {
        selectType = type
        // Without the storage permission this shows the prompt; the user taps again once granted.
        if (PermissionUtil.getPermission(this)) {
            Utils.selectPic(this, maxCount, ArrayList())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            upLoadImg(selectType, PictureSelector.obtainMultipleResult(data))
        }
        // Both pickers answer with result code 1 and are told apart by the request code.
        if (resultCode == 1 && requestCode == REQUEST_CATEGORY) {
            binding.tvCommodityCategory.text = data.getStringExtra("category")
            categoryId = data.getIntExtra("categoryId", 0).toString()
        }
        if (resultCode == 1 && requestCode == REQUEST_LEVEL) {
            level = data.getStringExtra("level") ?: ""
            binding.tvCommodityLevel.text = level
        }
    }

    /**
     * 上传图片. The picked files are uploaded right away and the returned addresses take their place.
     */
    private fun upLoadImg(type: Int, selected: List<LocalMedia>?) {
        if (selected == null || selected.isEmpty()) return
        showLoadingDialog()
        HttpUtils.getInstance().updatePic(PicUtils.pics(selected))
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<PicBean>() {
                override fun onSuccess(bean: PicBean?, msg: String) {
                    dismissLoadingDialog()
                    if (bean == null || bean.url.isEmpty()) return
                    when (type) {
                        1 -> setThumbnail(bean.url[0])
                        2 -> addPics(picList, adapter_pics, bean.url)
                        3 -> addPics(detailList, adapter_details, bean.url)
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Toasty.normal(this@CommodityAddActivity, msg).show()
                }
            })
    }

    /**
     * 获取旧商品信息
     */
    private fun getInfo() {
        showLoadingDialog()
        val map = HashMap<String, Any>()
        map["id"] = goodsId.toString()
        HttpUtils.getInstance().shopGoods(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<GoodsManagerBean>() {
                override fun onSuccess(bean: GoodsManagerBean?, msg: String) {
                    dismissLoadingDialog()
                    if (bean == null || bean.items.isEmpty()) return
                    val dto = bean.items[0]
                    binding.editCommodityName.setText(dto.name)
                    binding.tvCommodityCategory.text = dto.category_name
                    categoryId = dto.category_id.toString()
                    if (dto.goods_level_name != null) {
                        level = dto.goods_level_name
                        binding.tvCommodityLevel.text = level
                    }
                    binding.editCommodityWholesale.setText(Utils.moneyFormat(dto.price.toString()))
                    if (dto.is_promote != 0) {
                        binding.commoditySwitch.setToggleOn()
                    }
                    binding.editCommodityPromotion.setText(Utils.moneyFormat(dto.recharge_member_price.toString()))
                    binding.editKeywords.setText(dto.key_word)
                    setThumbnail(dto.thumb_image ?: "")
                    binding.editCommodityStock.setText(dto.stock_count.toString())
                    binding.editCommodityBuylimit.setText(dto.least_buy_count.toString())
                    binding.editCommodityUnit.setText(dto.unit)
                    binding.editWeight.setText(dto.shipping_weight)
                    binding.editVolume.setText(dto.shipping_volume)
                    binding.editCommoditySpecifications.setText(dto.specification)
                    binding.editCommodityDescribe.setText(dto.describe)
                    picList.clear()
                    addPics(picList, adapter_pics, dto.image)
                    detailList.clear()
                    addPics(detailList, adapter_details, dto.detail)
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Toasty.normal(this@CommodityAddActivity, msg).show()
                }
            })
    }

    /**
     * 提交商品. Prices are typed in yuan and sent in fen.
     */
    private fun submit() {
        val isPromote = binding.commoditySwitch.isToggleOn()
        val pics = getUrls(picList)
        when {
            TextUtils.isEmpty(binding.editCommodityName.text.toString()) -> {
                PopPromptSigin().pop(this, "请输入商品名称")
                return
            }
            TextUtils.isEmpty(categoryId) -> {
                PopPromptSigin().pop(this, "请选择商品类别")
                return
            }
            TextUtils.isEmpty(binding.editCommodityWholesale.text.toString()) -> {
                PopPromptSigin().pop(this, "请输入批发价格")
                return
            }
            isPromote && TextUtils.isEmpty(binding.editCommodityPromotion.text.toString()) -> {
                PopPromptSigin().pop(this, "请输入促销价格")
                return
            }
            TextUtils.isEmpty(thumbImage) -> {
                PopPromptSigin().pop(this, "请上传商品缩略图")
                return
            }
            TextUtils.isEmpty(binding.editCommodityStock.text.toString()) -> {
                PopPromptSigin().pop(this, "请输入商品库存")
                return
            }
            TextUtils.isEmpty(binding.editCommodityBuylimit.text.toString()) -> {
                PopPromptSigin().pop(this, "请输入起购量")
                return
            }
            TextUtils.isEmpty(binding.editCommodityUnit.text.toString()) -> {
                PopPromptSigin().pop(this, "请输入商品单位")
                return
            }
            pics.size == 0 -> {
                PopPromptSigin().pop(this, "请上传商品图片")
                return
            }
        }

        val map = HashMap<String, Any>()
        if (form != "增加") {
            map["id"] = goodsId.toString()
        }
        map["name"] = binding.editCommodityName.text.toString()
        map["category_id"] = categoryId
        if (level.isNotEmpty()) map["goods_level_name"] = level // a good without a level keeps its bare name
        map["price"] = Utils.multiply(binding.editCommodityWholesale.text.toString(), "100")
        map["is_promote"] = if (isPromote) "1" else "0"
        map["recharge_member_price"] = if (isPromote) Utils.multiply(binding.editCommodityPromotion.text.toString(), "100") else "0"
        map["key_word"] = binding.editKeywords.text.toString()
        map["thumb_image"] = thumbImage
        map["stock_count"] = binding.editCommodityStock.text.toString()
        map["least_buy_count"] = binding.editCommodityBuylimit.text.toString()
        map["unit"] = binding.editCommodityUnit.text.toString()
        map["shipping_weight"] = binding.editWeight.text.toString()
        map["shipping_volume"] = binding.editVolume.text.toString()
        map["specification"] = binding.editCommoditySpecifications.text.toString()
        map["describe"] = binding.editCommodityDescribe.text.toString()

        showLoadingDialog()
        val observable = if (form == "增加") {
            HttpUtils.getInstance().sendGoodAdd(map, pics, getUrls(detailList))
        } else {
            HttpUtils.getInstance().sendGoodUpdate(map, pics, getUrls(detailList))
        }
        observable
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(bean: String?, msg: String) {
                    dismissLoadingDialog()
                    Toasty.normal(this@CommodityAddActivity, msg).show()
                    // Every CommodityFragment reloads page 1, so the good shows up in its new tab.
                    EventBus.getDefault().post("REFRESH_ORDER")
                    finish()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Toasty.normal(this@CommodityAddActivity, msg).show()
                    LogUtils.e(msg)
                }
            })
    }

    override fun setTitleText(): String {
        return if (intent.getStringExtra("form") == "增加") "添加商品" else "编辑商品"
    }
}
