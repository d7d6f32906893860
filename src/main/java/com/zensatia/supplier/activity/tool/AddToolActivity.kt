/*
 * Collects a tool's name, price and up to eight photos, then submits them in two requests. The
 * photo grid is backed by list, where an entry with path "default" is a placeholder that the
 * adapter shows as the add button. That placeholder is taken out before the picker opens. It is
 * put back at index 0 when the picker returns fewer than eight images or is cancelled. Submitting
 * checks the fields and uploads the photos, and only after the upload succeeds does it send the
 * tool with the returned URLs, closing the screen when that succeeds.
 */
package com.zensatia.supplier.activity.tool

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.UploadImgAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.PicBean
import com.zensatia.supplier.databinding.ActivityAddToolBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPromptSigin
import com.zensatia.supplier.popwindow.PopPromptTip
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.PicUtils
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.loading.LoadUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.tbruyelle.rxpermissions2.RxPermissions

class AddToolActivity : BaseActivity<ActivityAddToolBinding>() {

    /**
     * Shared by the adapter and the picker: the picker receives it as the current selection, and
     * its result replaces the contents wholesale.
     */
    var list: ArrayList<LocalMedia> = ArrayList()
    val adapter by lazy { UploadImgAdapter(this, list) }

    override fun getViewBinding(): ActivityAddToolBinding = ActivityAddToolBinding.inflate(layoutInflater)

    override fun setTitleText(): String = "添加工具"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTopLine(true)
        initOnClick()
        // The placeholder is added before initView so the first grid cell is the add button; later
        // code finds it by the path "default".
        list.add(LocalMedia().apply { path = "default" })
        initView()
    }

    private fun initView() {
        binding.rvAddTool.layoutManager = GridLayoutManager(this, 4)
        binding.rvAddTool.adapter = adapter
        adapter.mOnItemClickListener = { view, position ->
            when (view.id) {
                R.id.item_iv_info_delete -> {
                    list.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
                R.id.item_iv_infopic -> {
                    // Only index 0 opens the picker, because that is where the placeholder is
                    // inserted; taps on real photos do nothing here.
                    if (position == 0) {
                        getPermission()
                    }
                }
            }
        }
    }

    fun getPermission() {

        val authorities = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This runs in two passes: when storage access is missing, the tip and the PermissionX
        // request run, and on a full grant getPermission calls itself so the second pass takes the
        // else branch and opens the picker.
        if (!PermissionUtil.checkPermissionAllGranted(
                this, authorities
            )
        ) {
            PopPromptTip().pop(this, "我们需要获取您的[存储权限]，用于上传店铺和身份证拍照") { it ->
                binding.permissionOverlay.visibility = View.VISIBLE
                // The overlay is shown while the system dialog is up and hidden again in the
                // result callback, whether or not access was granted.
                PermissionX.init(this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ).onExplainRequestReason { scope, deniedList ->
                }.request { allGranted, grantedList, deniedList ->
                    binding.permissionOverlay.visibility = View.GONE
                    if (allGranted) {
                        getPermission()
                    } else {
                        Utils.showToast("您拒绝了如下权限：\$deniedList$deniedList")
                    }
                }
            }

        } else {
            RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
                .subscribe { granted ->
                    if (granted!!) {
                        /**
                         * 移除添加按钮占位项
                         */
                        for (i in list.indices) {
                            // Only the first placeholder is removed; break stops the loop because
                            // removeAt shifts the indices being iterated.
                            if (list[i].path.equals("default")) {
                                list.removeAt(i)
                                break
                            }
                        }
                        if (PermissionUtil.getPermission(this)) {
                            // 8 caps the selection, and passing list lets the picker start with
                            // the photos already chosen, which is why its result can replace list
                            // entirely.
                            Utils.selectPic(this@AddToolActivity, 8, list)
                        }
                    }
                }
        }

    }


    /**
     *
     * 添加图片的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Clear then addAll, because the result holds every selected image, old and new.
                // Example: 3 kept plus 2 new gives 5 entries, which is under 8, so the placeholder
                // returns at index 0 for 6 cells; 8 images leave no add button.
                list.clear()
                list.addAll(PictureSelector.obtainMultipleResult(data)!!)
                if (list.size < 8) {
                    list.add(0, LocalMedia().apply { path = "default" })
                }
                adapter.notifyDataSetChanged()
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A cancelled picker gives back the add button that was taken out before it opened.
            list.add(0, LocalMedia().apply { path = "default" })
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 点击事件
     */
    private fun initOnClick() {
        Utils.hintKeyboard(this)
        binding.bntSubmitAddTool.setOnClickListener {
            when {
                TextUtils.isEmpty(binding.etNameAddTool.text.toString()) -> {
                    PopPromptSigin().pop(this@AddToolActivity, "请输入工具名称")
                }
                TextUtils.isEmpty(binding.etPriceAddTool.text.toString()) -> {
                    PopPromptSigin().pop(this@AddToolActivity, "请输入工具价格")
                }
                // With the placeholder present, a size of 1 means no photos; a full set of 8 has
                // no placeholder and passes.
                list.size <= 1 -> {
                    PopPromptSigin().pop(this@AddToolActivity, "请上传工具照片")
                }
                else -> {
                    upLoadImg()
                }
            }
        }
    }


    /**
     * 上传图片
     */
    private fun upLoadImg() {
        // The loading view stays up across both requests; only the failure callbacks hide it.
        LoadUtils.show(this)
        val imgList = PicUtils.pics(list)
        HttpUtils.getInstance().updatePic(imgList)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<PicBean>() {
                override fun onSuccess(bean: PicBean?, msg: String) {
                    if (bean != null) {
                        addTool(bean.url)
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Utils.showToast(msg)
                    LoadUtils.hide()
                }
            })
    }

    /**
     * 添加工具
     */
    private fun addTool(picList: List<String>) {
        val map = HashMap<String, String>()
        map["name"] = binding.etNameAddTool.text.toString()
        // The price text is passed with "100" to Utils.multiply, and that result, not the typed
        // text, is sent as price.
        map["price"] = Utils.multiply(binding.etPriceAddTool.text.toString(), "100")
        HttpUtils.getInstance().addTool(map, picList)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(bean: String?, msg: String) {
                    Utils.showToast(msg)
                    // Closing returns to the caller; ToolManagerActivity reloads page 1 in
                    // onRestart, so the new tool appears there.
                    finish()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                    Utils.showToast(msg)
                }
            })
    }

}
