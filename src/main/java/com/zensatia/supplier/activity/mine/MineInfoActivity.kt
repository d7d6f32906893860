/*
 * Collects a shop's profile (names, phone, region, market zone, shop pictures, both ID card images
 * and an avatar) and posts it with HttpUtils.addShop. Picture picks go out through Utils.selectPic
 * and return in onActivityResult, which routes them by SelsectType. Shop pictures are sent as one
 * multipart body and the returned urls are kept in newlist. Each ID or avatar image is compressed,
 * base64-encoded and uploaded, and the returned url is kept in its base64_* field. IsSubmit
 * re-evaluates the submit button after every edit, pick and upload, and location permission is
 * requested at start so coordinates can go into the submission.
 */
package com.zensatia.supplier.activity.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.setting.PictureAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.PicBaseBean
import com.zensatia.supplier.bean.PicBean
import com.zensatia.supplier.bean.Shop
import com.zensatia.supplier.bean.ShopInfoBean
import com.zensatia.supplier.databinding.ActivityMineInfoBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPromptTip
import com.zensatia.supplier.utils.LocationManager
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.youth.banner.util.LogUtils
import java.io.File
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Every tap is handled in onClick. A view reacts only if it is also registered in initOnClick.
 */
class MineInfoActivity : BaseActivity<ActivityMineInfoBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivityMineInfoBinding =
        ActivityMineInfoBinding.inflate(layoutInflater)

    /**
     * initView reads the launch extra and may start getInfo. initData can attach callbacks only
     * after initView has bound the adapter. checkPermission comes last and starts location
     * tracking as soon as permission is already held.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SetTranslanteBar()

        initView()
        initOnClick()
        initEvent()
        initData()
        checkPermission()
    }

    /**
     * Picture slot of the pick in progress: 1 shop pictures, 2 ID front, 3 ID back, 4 avatar.
     * onActivityResult and getPicBase64 read it, so it must be set before selectPic runs.
     */
    var SelsectType = 0
    var colorAccent = 0

    /**
     * When status is 1, onActivityResult also calls IsSubmit right after a picture result is
     * returned.
     */
    private var status = 0 //从修改入口进入时为1
    /**
     * Shop pictures without the "default" placeholder. getPicShop uploads this list.
     * selectList_shop_copy is the list the adapter shows, with the placeholder at index 0 unless 8
     * pictures were picked.
     */
    var selectList_shop: MutableList<LocalMedia> =
        ArrayList()
    var selectList_shop_copy: MutableList<LocalMedia> = ArrayList()
    var selectList_IDjust: MutableList<LocalMedia> = ArrayList()
    var selectList_IDback: MutableList<LocalMedia> = ArrayList()
    var selectList_Totu: MutableList<LocalMedia> = ArrayList()
    /**
     * Despite the names, these hold the url the server returns after upload (base64_Totu also
     * holds the existing avatar url in edit mode). Empty means nothing uploaded yet: Submit leaves
     * the key out and IsSubmit keeps the button disabled.
     */
    var base64_IDjust = ""
    var base64_IDback = ""
    var base64_Totu = ""



    /**
     * The city and town selectors share REQUEST_CODE and are told apart by their result codes. The
     * zone selector is launched with RESULT_CODE_ZONE as its request code.
     */
    override fun onClick(v: View?) {

        if (v == binding.ivMineBack) {
            finish()
        } else if (v == binding.tvMineCity) {
            startActivityForResult(
                Intent(this, AddrCitySelectorActivity::class.java),
                REQUEST_CODE
            )
        } else if (v == binding.tvMineInfoSubmit) {
            Submit()
        } else if (v == binding.tvInfoTwon) {
            // The town list depends on the chosen district, so the town selector is not opened
            // until a district has been picked or loaded by getInfo.
            if (TextUtils.isEmpty(districtId)) {
                Toasty.normal(this, "请先选择区").show()
                return
            }
            startActivityForResult(
                Intent(this, AddrTownSelectorActivity::class.java).putExtra("districtId", districtId),
                REQUEST_CODE
            )
        } else if (v == binding.tvInfoZone) {
            startActivityForResult(
                Intent(this, AddrZoneSelectorActivity::class.java).putExtra("districtId", districtId),
                RESULT_CODE_ZONE
            )
        } else if (v == binding.infopicJust) {
            // The ID and avatar views each set their slot before picking. Slot 1 is set from the
            // adapter callback in initData.
            SelsectType = 2
            selectPic()
        } else if (v == binding.infopicBack) {
            SelsectType = 3
            selectPic()
        } else if (v == binding.ivMineTotu) {
            SelsectType = 4
            selectPic()
        }
    }

    private fun initView() {
        // The "from" extra selects the mode. "注册" hides the back button, "登录" changes nothing, and
        // "修改" switches to edit mode and loads the saved profile.
        if ("注册" == intent.getStringExtra("from")) {
            binding.ivMineBack.visibility = View.GONE
        } else if ("登录" == intent.getStringExtra("from")) {
        } else if ("修改" == intent.getStringExtra("from")) {
            status = 1
            //请求数据
            getInfo()
        }

        // Four-column grid. Reading this.adapter here creates the lazy adapter over
        // selectList_shop_copy.
        val manager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rlvShopPic.layoutManager = manager
        binding.rlvShopPic.adapter = this.adapter
    }

    private fun initOnClick() {
        binding.ivMineBack.setOnClickListener(this)
        binding.tvMineCity.setOnClickListener(this)
        binding.tvMineInfoSubmit.setOnClickListener(this)
        binding.tvInfoTwon.setOnClickListener(this)
        binding.infopicJust.setOnClickListener(this)
        binding.infopicBack.setOnClickListener(this)
        binding.ivMineTotu.setOnClickListener(this)
        binding.tvInfoZone.setOnClickListener(this)
    }

    private fun initData() {
        // Only position 0 opens the picker, because the placeholder tile sits there when fewer
        // than 8 pictures are shown. The picker opens only when PermissionUtil.getPermission
        // returns true.
        adapter.onItemChildClick = {
            if (it == 0) {
                SelsectType = 1
                if (PermissionUtil.getPermission(this)) {
                    selectPic()
                }
            }
        }

        adapter.onItemChildClickDelete = {
            // selectList_shop holds the same pictures as selectList_shop_copy without its
            // placeholder (absent when 8 were picked), so the picture taken out of the copy is
            // removed from it as that same object. The rest is uploaded again for newlist.
            val media = selectList_shop_copy.removeAt(it)
            selectList_shop.remove(media)
            adapter.notifyDataSetChanged()
            getPicShop()
            IsSubmit()
        }
    }

    private fun initEvent() {
        // Each field gets its own watcher, so every change to any of them re-runs IsSubmit.
        binding.editShopName.addTextChangedListener(MyTextWatcher())
        binding.editShopPhone.addTextChangedListener(MyTextWatcher())
        binding.editRealName.addTextChangedListener(MyTextWatcher())
        binding.editAddr.addTextChangedListener(MyTextWatcher())
    }

    private fun getInfo() {
        //获取信息
        HttpUtils.getInstance().getShopInfo()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<Shop?>() {

                override fun onSuccess(bean: Shop?, msg: String) {
                    if (bean == null) return
                    // The avatar url is stored in base64_Totu as well. It therefore counts as
                    // present for IsSubmit and is sent again by Submit unless a new avatar
                    // replaces it.
                    imgTotu = bean.shop_avatar
                    GlideUtil.ShowRoundImage(
                        this@MineInfoActivity,
                        imgTotu,
                        binding.ivMineTotu,
                        180
                    )
                    base64_Totu = imgTotu

                    binding.editShopName.setText(bean.shop_name)
                    binding.editShopPhone.setText(bean.shop_phone)
                    binding.editRealName.setText(bean.shop_true_name)

                    // Concatenating nullable strings writes "null" for a missing part, and replace
                    // strips it. Example: province "A", city null, district "C" gives "AnullC",
                    // which is shown as "AC".
                    var s = "" + bean.province_name + bean.city_name + bean.district_name
                    binding.tvMineCity.text = s.replace("null", "")

                    s = "" + bean.town_name + bean.village_name
                    binding.tvInfoTwon.text = s.replace("null", "")

                    binding.editAddr.setText(bean.detail_address)

                    // Keeping the loaded ids lets the town selector and Submit work without the
                    // user picking the region again. The zone is not filled in here.
                    districtId = bean.district_id
                    villageId = bean.village_id

                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@MineInfoActivity, msg).show()
                }
            })

    }

    /**
     * Builds the form map from the current fields and ids. Optional images are added only when
     * their url field is non-empty.
     */
    private fun Submit() {
        showLoadingDialog()

        val map: HashMap<String, String> =
            HashMap()
        if (!TextUtils.isEmpty(base64_Totu)) {
            map["shop_avatar"] = base64_Totu
        }

        map["shop_name"] = binding.editShopName.text.toString()
        map["shop_phone"] = binding.editShopPhone.text.toString()
        map["shop_true_name"] = binding.editRealName.text.toString()
        map["village_id"] = "" + villageId
        map["detail_address"] = binding.editAddr.text.toString()

        if (!TextUtils.isEmpty(base64_IDjust)) {
            map["shop_id_card_front"] = base64_IDjust
        }

        if (!TextUtils.isEmpty(base64_IDback)) {
            map["shop_id_card_back"] = base64_IDback
        }

        // The coordinates stay empty strings until the location callback in setLocation has fired.
        map["longitude"] = longitude
        map["latitude"] = latitude
        map["area_zone_id"] = zoneId.toString()
        map["area_zone_market_id"] = market_id.toString()

        // newlist carries the urls returned by the last shop-picture upload. On success the review
        // flag is reset and the screen closes. On failure the form stays open with a message.
        HttpUtils.getInstance().addShop(map, newlist)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ShopInfoBean?>() {

                override fun onSuccess(bean: ShopInfoBean?, msg: String) {
                    dismissLoadingDialog()
                    SharedPreferenceUtil.SaveData("is_review", 0)
                    Toasty.normal(this@MineInfoActivity, msg).show()
                    finish()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Toasty.normal(this@MineInfoActivity, msg).show()
                    LogUtils.e(msg)
                }
            })

    }

    fun IsSubmit() {
        // The submit button stays disabled until every text field, a valid mobile number, the
        // zone, at least one uploaded shop picture, both ID images and the avatar are present. It
        // is re-run after each edit, pick and upload.
        if (TextUtils.isEmpty(binding.editShopName.text.toString()) ||
            (TextUtils.isEmpty(binding.editShopPhone.text.toString()) ||
                    !Utils.isMobileNO(binding.editShopPhone.text.toString())) ||
            TextUtils.isEmpty(binding.editRealName.text.toString()) ||
            TextUtils.isEmpty(binding.tvMineCity.text.toString()) ||
            TextUtils.isEmpty(binding.tvInfoTwon.text.toString()) ||
            TextUtils.isEmpty(binding.editAddr.text.toString()) ||
            TextUtils.isEmpty(zoneId) ||
            selectList_shop.size == 0 ||
            newlist.size == 0 ||
            TextUtils.isEmpty(base64_IDjust) ||
            TextUtils.isEmpty(base64_IDback) ||
            TextUtils.isEmpty(base64_Totu)
        ) {
            // The disabled state also makes the button unfocusable and grey. The enabled branch
            // restores focus and the theme colour.
            binding.tvMineInfoSubmit.setEnabled(false)
            binding.tvMineInfoSubmit.setFocusable(false)
            binding.tvMineInfoSubmit.setBackgroundColor(resources.getColor(R.color.color_c7c7c7))
        } else {
            binding.tvMineInfoSubmit.setEnabled(true)
            binding.tvMineInfoSubmit.setFocusable(true)
            binding.tvMineInfoSubmit.setBackgroundColor(resources.getColor(R.color.themeColor))
        }
    }

    /**
     * Maps the slot to the list it fills and to the picker's maximum count. That list goes to
     * getPermission, which hands it to Utils.selectPic.
     */
    private fun selectPic() {
        var list: MutableList<LocalMedia> = ArrayList()
        when (SelsectType) {
            1 -> {
                MaxSelector = 8
                list = selectList_shop
            }
            2 -> {
                MaxSelector = 1
                list = selectList_IDjust
            }
            3 -> list = selectList_IDback
            4 -> list = selectList_Totu
        }

        // 去掉占位图
        var i = 0
        // Stepping i back after removeAt makes sure the element that slides into position i is
        // checked too. Example: ["default","a","imagepath"]. At i=0 "default" is removed and i
        // returns to 0; "a" is kept; at i=1 "imagepath" is removed, leaving ["a"].
        while (i < list.size) {
            if (list[i].path == "default" || list[i].path == "imagepath") {
                list.removeAt(i)
                i--
            }
            i++
        }
        getPermission(list)
    }


    /**
     * Maximum number of pictures the picker may return: 8 for the shop slot and 1 for the front ID
     * slot.
     */
    private var MaxSelector = 1
    /**
     * Request code for the city and town selectors. RESULT_CODE_PROVINCE and RESULT_CODE_TOWN are
     * compared with resultCode to tell which one answered.
     */
    private val REQUEST_CODE = 101
    private val RESULT_CODE_PROVINCE = 102
    private val RESULT_CODE_TOWN = 103
    private val RESULT_CODE_ZONE = 104
    /**
     * The adapter is created lazily over the first selectList_shop_copy. onActivityResult later
     * assigns a new list to that field, so it also passes the new list to adapter.pics.
     */
    private val adapter : PictureAdapter by lazy {
        PictureAdapter(this, selectList_shop_copy, 1)
    }
    /**
     * Urls returned by updatePic for the current shop pictures. It is cleared before each upload
     * and refilled only when the upload succeeds.
     */
    private var newlist: MutableList<String> = java.util.ArrayList()
    /**
     * districtId is passed to the town and zone selectors. A changed district clears the town,
     * village, zone and market.
     */
    private var districtId: String? = ""
    private var villageId: String? = ""
    private var zoneId: String? = ""
    private var imgTotu = ""
    private var longitude = ""
    private var latitude = ""





    /**
     * When storage permission is missing, a prompt explains why. Its button shows the overlay and
     * requests permission through PermissionX. A full grant calls this method again, which now
     * passes the check and opens the picker, while any denial only lists the denied permissions.
     * The early return keeps the picker closed until permission is granted.
     */
    fun getPermission(list: List<LocalMedia>) {
        val permissions = arrayOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (!checkPermissionAllGranted(this, permissions)) {
            PopPromptTip().pop(
                this, "我们需要获取您的[存储权限]，用于上传店铺和身份证拍照",
                object : PopPromptTip.setOnDialogClickListener {
                    override fun onClick(v: View?) {
                        binding.permissionOverlay.setVisibility(View.VISIBLE)
                        val builder = PermissionX.init(this@MineInfoActivity)
                            .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            )
                            .onExplainRequestReason { scope, deniedList ->
                            }
                        builder.request { allGranted, grantedList, deniedList ->
                            binding.permissionOverlay.setVisibility(View.GONE)
                            if (allGranted) {
                                getPermission(list)
                            } else {
                                Utils.showToast("您拒绝了如下权限：$deniedList")
                            }
                        }
                    }
                })
            return
        }
        Utils.selectPic(this, MaxSelector, list)
    }

    /**
     * Returns false at the first permission that is not granted, and true when all are granted or
     * the array is empty.
     */
    fun checkPermissionAllGranted(context: FragmentActivity, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Placeholders are stripped first, because onActivityResult copies the displayed list,
     * placeholder included, into selectList_shop.
     */
    private fun getPicShop() {
        // 去掉占位图
        var i = 0
        while (i < selectList_shop.size) {
            if (selectList_shop.get(i).getPath().equals("default") || selectList_shop.get(i).getPath().equals("imagepath")) {
                selectList_shop.removeAt(i)
                i--
            }
            i++
        }
        // If Utils.pics returns null, no upload starts. newlist then stays empty and the submit
        // button stays disabled.
        val body: RequestBody? = Utils.pics(
            selectList_shop
        )
        // newlist stays empty until this upload returns, so submit is disabled meanwhile rather
        // than sending the urls of an earlier selection.
        newlist.clear()
        IsSubmit()
        if (body != null) {
            HttpUtils.getInstance().updatePic(body)
                .compose(NetworkScheduler.compose(this))
                .subscribe(object : BaseObserver<PicBean?>() {

                    // A successful upload replaces newlist with the returned urls and re-checks
                    // the button. A failed one leaves newlist empty and only reports the message.
                    override fun onSuccess(bean: PicBean?, msg: String) {
                        newlist.clear()
                        newlist.addAll(bean!!.url)
                        IsSubmit()
                    }

                    override fun onFailure(errCode: Any, msg: String) {
                        LogUtils.e(msg)
                        Toasty.normal(this@MineInfoActivity, msg).show()
                    }
                })
        }
    }

    /**
     * 压缩所选的身份证或头像图片，转为base64后上传
     */
    private fun getPicBase64() {
        // The slot is fixed now, so another picture tapped before the upload returns keeps its own.
        val type = SelsectType
        // Only the first picture of the slot is used. Its getAndroidQToPath is preferred, and its
        // plain path is the fallback when that is empty.
        var file: File? = null
        if (SelsectType == 2) {
            if (!TextUtils.isEmpty(selectList_IDjust[0].getAndroidQToPath())) {
                file = File(selectList_IDjust[0].getAndroidQToPath())
            } else if (!TextUtils.isEmpty(selectList_IDjust[0].getPath())) {
                file = File(selectList_IDjust[0].getPath())
            }
        } else if (SelsectType == 3) {
            if (!TextUtils.isEmpty(selectList_IDback[0].getAndroidQToPath())) {
                file = File(selectList_IDback[0].getAndroidQToPath())
            } else if (!TextUtils.isEmpty(selectList_IDback[0].getPath())) {
                file = File(selectList_IDback[0].getPath())
            }
        } else if (SelsectType == 4) {
            if (!TextUtils.isEmpty(selectList_Totu[0].getAndroidQToPath())) {
                file = File(selectList_Totu[0].getAndroidQToPath())
            } else if (!TextUtils.isEmpty(selectList_Totu[0].getPath())) {
                file = File(selectList_Totu[0].getPath())
            }
        }

        // With Luban, ignoreBy(100) leaves files below 100 KB uncompressed. Each picked image
        // therefore reaches onSuccess either compressed or as it was.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    val pictureToBase64 = Utils.imageToBase64(file)
                    val map: HashMap<String, String> =
                        HashMap()
                    // The image is sent as a JPEG data URI in the "file" field, with "private" as
                    // the scenario.
                    map["scenario"] = "private"
                    map["file"] = "data:image/jpeg;base64,$pictureToBase64"
                    HttpUtils.getInstance().upload_image_base64(map)
                        .compose(NetworkScheduler.compose(this@MineInfoActivity))
                        .subscribe(object : BaseObserver<PicBaseBean?>() {

                            // The url goes to the slot that was selected when the upload started.
                            override fun onSuccess(bean: PicBaseBean?, msg: String) {
                                if (type == 2) {
                                    base64_IDjust = bean!!.url
                                    GlideUtil.ShowImage(
                                        this@MineInfoActivity,
                                        base64_IDjust,
                                        binding.infopicJust
                                    )
                                } else if (type == 3) {
                                    base64_IDback = bean!!.url
                                    GlideUtil.ShowImage(
                                        this@MineInfoActivity,
                                        base64_IDback,
                                        binding.infopicBack
                                    )
                                } else if (type == 4) {
                                    base64_Totu = bean!!.url
                                    GlideUtil.ShowCircleImg(
                                        this@MineInfoActivity,
                                        base64_Totu,
                                        binding.ivMineTotu
                                    )
                                }
                                // IsSubmit runs after the returned url has been stored in its slot
                                // field, so the new image counts toward enabling submit.
                                IsSubmit()
                            }

                            // A failed upload is only logged. The slot field keeps its previous
                            // value, so submit stays disabled while it is empty.
                            override fun onFailure(errCode: Any, msg: String) {
                                LogUtils.e(msg)
                            }
                        })
                }

                override fun onError(e: Throwable) {
                }
            }).launch()
    }

    /**
     * Handles three kinds of results: picker results (request code PictureConfig.CHOOSE_REQUEST),
     * the city and town selectors (REQUEST_CODE with distinct result codes), and the zone selector
     * (request code RESULT_CODE_ZONE).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null && requestCode == PictureConfig.CHOOSE_REQUEST) {
            when (SelsectType) {
                1 -> {
                    selectList_shop_copy =
                        PictureSelector.obtainMultipleResult(data)
                    // The placeholder goes in front unless the maximum of 8 was picked. Example: 3
                    // picked gives 4 tiles, and tile 0 opens the picker again. With 8 picked, no
                    // add tile appears.
                    if (selectList_shop_copy.size != 8) {
                        val media = LocalMedia()
                        media.path = "default"
                        selectList_shop_copy.add(0, media)
                    }
                    adapter.pics = selectList_shop_copy
                    // selectList_shop receives the same objects, placeholder included. getPicShop
                    // strips the placeholder before uploading, and the delete callback relies on
                    // the objects being shared.
                    selectList_shop.clear()
                    selectList_shop.addAll(selectList_shop_copy)
                    adapter.notifyDataSetChanged()
                    getPicShop()
                }
                2 -> {
                    selectList_IDjust =
                        PictureSelector.obtainMultipleResult(data)
                    getPicBase64()
                }
                3 -> {
                    selectList_IDback =
                        PictureSelector.obtainMultipleResult(data)
                    getPicBase64()
                }
                4 -> {
                    selectList_Totu =
                        PictureSelector.obtainMultipleResult(data)
                    getPicBase64()
                }
            }
            // In edit mode the button state is rechecked right after a picture result. In every
            // mode it is rechecked again when the picture's upload returns.
            if (status == 1) {
                IsSubmit()
            }
        }
        // The displayed city text is rebuilt from the province, city and district extras.
        // districtId is updated after the comparison below, so that comparison still sees the
        // previous district.
        if (data != null && requestCode == REQUEST_CODE && resultCode == RESULT_CODE_PROVINCE) {
            binding.tvMineCity.setText(data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("district"))
            // Town, village and zone belong to a district, so a new district drops them.
            if (districtId != data.getStringExtra("districtId")) {
                binding.tvInfoTwon.setText("")
                villageId = ""
                binding.tvInfoZone.setText("")
                zoneId = ""
                market_id = ""
            }
            districtId = data.getStringExtra("districtId")
            IsSubmit()
        }
        // The chosen village id is what Submit sends as village_id.
        if (data != null && requestCode == REQUEST_CODE && resultCode == RESULT_CODE_TOWN) {
            binding.tvInfoTwon.setText(data.getStringExtra("town") + data.getStringExtra("village"))
            villageId = data.getStringExtra("villageId")
            IsSubmit()
        }

        // The zone result is matched on the request code alone. A result without data clears the
        // zone and market and returns before IsSubmit runs.
        if (requestCode == RESULT_CODE_ZONE) {
            if (data == null) {
                binding.tvInfoZone.setText("")
                zoneId = ""
                market_id = ""
                return
            }
            binding.tvInfoZone.setText(data.getStringExtra("zone_name") + data.getStringExtra("market_name")
            )
            zoneId = data.getStringExtra("zoneId")
            market_id = data.getStringExtra("market_id")
            IsSubmit()
        }
    }


    /**
     * Sent as area_zone_market_id, and cleared together with zoneId.
     */
    private var market_id: String? = "" //市场id
    private val MY_PERMISSION_REQUEST_CODE = 10000

    fun checkPermission() {
        //检查权限 (utils.LocationManager reads the position only with fine location)
        if (checkPermissionAllGranted(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        ) {
            setLocation()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                ), MY_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Location starts only when every requested permission is granted. Otherwise the coordinates
     * stay empty and are submitted that way.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSION_REQUEST_CODE && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            setLocation()
        }
    }

    private fun setLocation() {
        // Each callback overwrites the stored coordinates, and Submit sends whichever values are
        // current when it runs.
        LocationManager(this).startLocation { data ->
            longitude = data.lon
            latitude = data.lat
        }
    }

    private fun checkPermissionAllGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Only afterTextChanged does anything: it re-evaluates the submit button once each edit is
     * complete.
     */
    internal inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            IsSubmit()
        }
    }

    override fun setTitleText(): String? {
        return null
    }
}
