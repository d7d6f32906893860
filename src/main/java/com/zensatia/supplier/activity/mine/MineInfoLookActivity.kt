/*
 * Shows the logged-in supplier's shop details as a read-only screen in which only the shop avatar
 * can be replaced. On launch getInfo fills the text views and the shop picture grid from the
 * server. Tapping the avatar checks storage permissions, opens the picture selector for one image,
 * and then onActivityResult hands the chosen file to getPicBase64. getPicBase64 compresses the
 * file, uploads it as a base64 data URI, stores the returned URL and reveals the submit button.
 * Submit sends that URL with the current picture list, posts a refresh event and closes the
 * screen.
 */
package com.zensatia.supplier.activity.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.mine.MineInfoLookAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.PicBaseBean
import com.zensatia.supplier.bean.Shop
import com.zensatia.supplier.bean.ShopInfoBean
import com.zensatia.supplier.databinding.ActivityMineInfoBinding
import com.zensatia.supplier.event.EventOrder
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPromptTip
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.PermissionBuilder
import com.youth.banner.util.LogUtils
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class MineInfoLookActivity : BaseActivity<ActivityMineInfoBinding>(), View.OnClickListener {
    /**
     * Set to 4 when the avatar is tapped; onActivityResult, getPicBase64 and the upload callback
     * only act when it is 4, so any other value makes a picked image do nothing.
     */
    var SelsectType = 0
    var rlv_adapter_shop: MineInfoLookAdapter? = null
    override fun getViewBinding(): ActivityMineInfoBinding {
        return ActivityMineInfoBinding.inflate(layoutInflater)
    }

    /**
     * initView must run before initData because the getInfo callback dereferences rlv_adapter_shop
     * with !!, which would throw if the adapter were not yet created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetTranslanteBar()
        initView()
        initOnClick()
        initEvent()
        initData()
    }


    protected fun getLayout(): Int {
        return R.layout.activity_mine_info
    }

    override fun setTitleText() = null

    /**
     * The submit button stays hidden until an avatar upload succeeds, so Submit cannot normally be
     * reached with an empty avatar URL.
     */
    private fun initView() {

        binding.tvMineInfoSubmit.text = "提交"
        binding.tvMineInfoSubmit.visibility = View.GONE

        binding.IDPicJust.visibility = View.GONE
        binding.IDPicBack.visibility = View.GONE
        binding.infopicBack.visibility = View.GONE
        binding.infopicJust.visibility = View.GONE
        binding.ivCityMore.visibility = View.GONE
        binding.ivTownsMore.visibility = View.GONE
        binding.ivZoneMore.visibility = View.GONE

        val manager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding.rlvShopPic.layoutManager = manager
        // The adapter holds the same ListPics instance, so items appended later in getInfo appear
        // once notifyDataSetChanged is called.
        rlv_adapter_shop = MineInfoLookAdapter(ListPics, this)
        binding.rlvShopPic.adapter = rlv_adapter_shop
        // The click index points into ListPics, so the enlarged-picture viewer opens at the tapped
        // image.
        rlv_adapter_shop!!.onItemClick = { i -> Utils.showBigPic(this, ListPics, i) }
    }

    private fun initOnClick() {
        binding.ivMineBack.setOnClickListener(this)
        binding.tvMineInfoSubmit.setOnClickListener(this)
        binding.ivMineTotu.setOnClickListener(this)
    }

    private fun initData() {
        getInfo()
    }

    /**
     * Disables the editable fields and the ID picture views so every shop detail is display-only.
     */
    private fun initEvent() {
        setEnable(binding.editRealName)
        setEnable(binding.editShopName)
        setEnable(binding.editShopPhone)
        setEnable(binding.editAddr)
        setEnable(binding.tvCity)
        setEnable(binding.tvTowns)
        setEnable(binding.infopicJust)
        setEnable(binding.infopicBack)
    }

    override fun onClick(v: View?) {
        if (v == binding.ivMineBack) {
            finish()
        } else if (v == binding.ivMineTotu) {
            SelsectType = 4
            getPermission(selectList_Totu)
        } else if (v == binding.tvMineInfoSubmit) {
            Submit()
        }
    }

    /**
     * When permissions are missing, confirming the prompt shows the overlay and runs a PermissionX
     * request. If everything is granted, the method calls itself, now finds the permissions held
     * and opens the selector. Otherwise it toasts the denied permissions and opens nothing. The
     * list is handed to the selector with MaxSelector, which allows one image.
     */
    fun getPermission(list: List<LocalMedia>) {
        val permissions = arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (!checkPermissionAllGranted(this, permissions)) {
            PopPromptTip().pop(this, "我们需要获取您的[存储权限]，用于上传店铺和身份证拍照", object : PopPromptTip.setOnDialogClickListener {
                override fun onClick(v: View?) {
                    //动态运行时权限的处理
                    binding.permissionOverlay.visibility = View.VISIBLE
                    val builder: PermissionBuilder = PermissionX.init(this@MineInfoLookActivity)
                            .permissions(
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onExplainRequestReason(ExplainReasonCallback { scope, deniedList -> })
                    // The overlay is hidden in the callback whatever the outcome, so it is not
                    // left covering the screen after a denial.
                    builder.request(RequestCallback { allGranted, grantedList, deniedList ->
                        binding.permissionOverlay.visibility = View.GONE
                        if (allGranted) {
                            getPermission(list)
                        } else {
                            Utils.showToast("您拒绝了如下权限：$deniedList")
                        }
                    })
                }
            })
        } else {
            Utils.selectPic(this, MaxSelector, list)
        }
    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    fun checkPermissionAllGranted(context: FragmentActivity, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Replaced with the selector result in onActivityResult; getPicBase64 reads only its first
     * element.
     */
    var selectList_Totu: List<LocalMedia> = ArrayList()
    /**
     * Despite its name, it holds the image URL returned by the upload rather than base64 data, and
     * it stays empty until an upload succeeds.
     */
    var base64_Totu: String = ""

    private val REQUEST_CODE = 101
    private val MaxSelector = 1

    private var ListPics: MutableList<String> = ArrayList()
    private val headUrl: String = ""


    /*
    获取店铺信息
     */
    private var imgTotu: String = ""
    private fun getInfo() {
        HttpUtils.getInstance().getShopInfo()
                .compose(NetworkScheduler.compose(this))
                .subscribe(object : BaseObserver<Shop?>() {
                    // A null bean returns early and leaves every view as it was.
                    override fun onSuccess(bean: Shop?, msg: String) {
                        if (bean == null) {
                            return
                        }
                        imgTotu = bean.shop_avatar
                        GlideUtil.ShowRoundImage(this@MineInfoLookActivity, imgTotu, binding.ivMineTotu, 180)
                        binding.editShopName.setText(bean.shop_name)
                        binding.editShopPhone.setText(bean.shop_phone)
                        binding.editRealName.setText(bean.shop_true_name)

                        // The elvis fallbacks keep null parts out of the text; with both names
                        // null the view shows a single space.
                        binding.tvInfoZone.text = (bean.zone_name ?: "") + " " + (bean.market_name ?: "")
                        val cityText: String = bean.province_name + bean.city_name + bean.district_name
                        // String templates turn null parts into the text "null", which is then
                        // stripped. For example, province "A", city null and district "C" give
                        // "AnullC", which becomes "AC". Any real name containing "null" would lose
                        // those letters too.
                        binding.tvMineCity.text = cityText.replace("null", "")
                        val townText: String = bean.town_name + bean.village_name
                        binding.tvInfoTwon.text = townText.replace("null", "")
                        binding.editAddr.setText(bean.detail_address)

                        // Appends rather than replaces; it runs once per screen because getInfo is
                        // only called from onCreate.
                        ListPics.addAll(bean.shop_image)
                        rlv_adapter_shop!!.notifyDataSetChanged()
                        
                    }

                    override fun onFailure(errCode: Any, msg: String) {
                        Toasty.normal(this@MineInfoLookActivity, msg).show()
                    }
                })
    }


    /**
     * 提交店铺头像
     */
    private fun Submit() {
        val map: MutableMap<String, String> = HashMap()
        map["shop_avatar"] = base64_Totu
        HttpUtils.getInstance().addShop(map, ListPics)
                .compose(NetworkScheduler.compose(this))
                .subscribe(object : BaseObserver<ShopInfoBean?>() {
                    override fun onSuccess(bean: ShopInfoBean?, msg: String) {
                        EventBus.getDefault().post(EventOrder("REGRESH_INFO"))
                        finish()
                    }

                    override fun onFailure(errCode: Any, msg: String) {
                        LogUtils.e(msg)
                    }
                })

    }


    //设置输入框不可点击
    private fun setEnable(view: View) {
        // Clearing focusable as well as enabled keeps the views from taking focus or showing a
        // keyboard.
        view.isEnabled = false
        view.isFocusable = false
    }

    private fun getPicBase64() {
        var file: File? = null
        // Prefers androidQToPath and falls back to path when the first is empty; if both are
        // empty, file remains null.
        if (SelsectType == 4) {
            if (!TextUtils.isEmpty(selectList_Totu[0].androidQToPath)) {
                file = File(selectList_Totu[0].androidQToPath)
            } else if (!TextUtils.isEmpty(selectList_Totu[0].path)) {
                file = File(selectList_Totu[0].path)
            }
        }
        // With Luban, ignoreBy(100) leaves images under 100 KB uncompressed and hands them
        // straight to onSuccess.
        Luban.with(this) //传入要压缩的图片列表
                .load(file)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() = Unit
                    override fun onSuccess(file: File) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        val base64File = Utils.imageToBase64(file)
                        val map: MutableMap<String, String> = HashMap()
                        map["scenario"] = "private"
                        // The base64 text is wrapped as a JPEG data URI whatever the source
                        // format, and the upload is tagged with the private scenario.
                        map["file"] = "data:image/jpeg;base64,$base64File"

                        HttpUtils.getInstance().upload_image_base64(map)
                                .compose(NetworkScheduler.compose(this@MineInfoLookActivity))
                                .subscribe(object : BaseObserver<PicBaseBean?>() {
                                    override fun onSuccess(bean: PicBaseBean?, msg: String) {
                                        // The SelsectType check happens when the response arrives,
                                        // so the result is applied only if the type is still 4 at
                                        // that time.
                                        if (SelsectType == 4) {
                                            // Storing the URL and showing the green submit button
                                            // together make a successful upload the step that
                                            // enables Submit.
                                            base64_Totu = bean!!.url
                                            GlideUtil.ShowCircleImg(this@MineInfoLookActivity, base64_Totu, binding.ivMineTotu)
                                            binding.tvMineInfoSubmit.visibility = View.VISIBLE
                                            binding.tvMineInfoSubmit.setBackgroundColor(resources.getColor(R.color.color_1B9C5C, null))
                                        }
                                    }

                                    override fun onFailure(errCode: Any, msg: String) {
                                        Toasty.normal(this@MineInfoLookActivity, msg).show()
                                    }
                                })

                    }

                    // Compression errors are swallowed, so the avatar and the submit button stay
                    // unchanged and the user sees nothing.
                    override fun onError(e: Throwable) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch() //启动压缩
    }

    /**
     * Acts only on a successful selector result with data and the selector's request code;
     * cancellations and other requests fall through with no effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (SelsectType == 4) {
                    selectList_Totu = PictureSelector.obtainMultipleResult(data)
                    getPicBase64()
                }
            }
        }
    }

}
