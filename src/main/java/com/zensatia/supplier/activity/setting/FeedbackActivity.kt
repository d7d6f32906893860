/*
 * Lets the user type a feedback message of up to 200 characters, attach up to 8 pictures and send
 * both to the server. Picker results replace selectpics, which is shown in a 4-column grid with a
 * "default" add slot at index 0. Each change to the selection uploads the whole list, and the
 * returned URLs replace picBeans. submit then posts the text, app version data and picBeans.
 * IsSubmit runs after each text edit and after each picker result, and enables the submit button
 * only while the text is non-empty.
 */
package com.zensatia.supplier.activity.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.setting.PictureAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.PicBean
import com.zensatia.supplier.databinding.ActivityFeedbackBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPromptTip
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.PicUtils
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.youth.banner.util.LogUtils
import okhttp3.RequestBody

/**
 * 问题反馈
 */
class FeedbackActivity: BaseActivity<ActivityFeedbackBinding>(),View.OnClickListener {

    /**
     * Lazy, because selectpics is declared below: an eager initializer would run before selectpics
     * is set and would pass null. The adapter is first built when initEvent touches it.
     */
    private val adapter: PictureAdapter by lazy {
        PictureAdapter(this, selectpics, 1)
    }
    private var selectpics: MutableList<LocalMedia> = ArrayList()
    var picBeans:MutableList<String> = mutableListOf()
    override fun getViewBinding() = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnClick()
        initEvent()
        initData()
    }

    fun initOnClick(){
        binding.feedbackSubmit.setOnClickListener(this)
    }

    private fun  initEvent(){
        binding.feedbackContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 200, so typing "hello" shows
                // "5/200".
                binding.feedbackNum.setText(s.toString().length.toString() + "/200")
                IsSubmit()
            }

        })
        // Positions match selectpics directly, placeholder included. If only the placeholder is
        // left, no upload runs and picBeans stays empty.
        adapter.onItemChildClickDelete = { position ->
            selectpics.removeAt(position)
            adapter.notifyDataSetChanged()
            // The URLs of the last upload include the deleted picture, so the rest is uploaded again.
            picBeans.clear()
            if (selectpics.any { it.path != "default" }) updatePic()
        }
        adapter.onItemChildClick = { position ->
            selectpics.removeAt(position)
            adapter.notifyDataSetChanged()
            updatePic()
        }
        adapter.onItemChildClick = { position ->
            if (position == 0) {
                // Index 0 holds the "default" placeholder that onActivityResult inserts, unless
                // 8 pictures were picked. It is dropped before the list goes back to the picker.
                // The size check avoids removeAt(0) throwing on the initial empty list.
                if (selectpics.size != 0 && selectpics[0].path == "default") {
                    selectpics.removeAt(0)
                }
                // The current pictures, without the placeholder, go to the picker as the starting
                // selection.
                getPermission(selectpics)
            }
        }
    }

    /**
     * If both storage permissions are held, Utils.selectPic is called with a limit of 8. Otherwise
     * a prompt appears, and confirming it starts a PermissionX request with the overlay shown. If
     * everything is granted, this method calls itself again, passes the check and opens the
     * picker. If anything is denied, only a toast lists the refused permissions.
     */
    fun getPermission(list: List<LocalMedia>) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (!PermissionUtil.checkPermissionAllGranted(this, permissions)) {
            PopPromptTip().pop(
                this,
                "我们需要获取您的[存储权限]，用于上传店铺和身份证拍照",
                object : PopPromptTip.setOnDialogClickListener {
                    override fun onClick(view: View?) {
                        binding.permissionOverlay.visibility = View.VISIBLE
                        PermissionX.init(this@FeedbackActivity)
                            .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .onExplainRequestReason { scope, deniedList ->

                            }
                            .request { allGranted, _, deniedList ->
                                binding.permissionOverlay.visibility = View.GONE
                                if (allGranted) {
                                    //所有权限已授予
                                    getPermission(list)
                                } else {
                                    //提示被拒绝的权限
                                    Utils.showToast("您拒绝了如下权限：$deniedList")
                                }
                            }
                    }
                })
            // Stops the picker from opening until the permission flow has called back in.
            return
        }
        //所有权限已授予
        Utils.selectPic(this, 8, list)
    }

    private fun  initData(){
        // Four columns, so the placeholder plus 7 pictures fill exactly two rows.
        val layoutManager: GridLayoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding.feedbackRlv.setLayoutManager(layoutManager)
        binding.feedbackRlv.setAdapter(adapter)
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        if (v == binding.feedbackSubmit){
            submit()
        }
    }

    /**
     * picBeans is sent as it stands, so it carries the URLs from the most recent successful
     * upload. An upload still in progress is not waited for.
     */
    fun submit() {
        val map = HashMap<String, Any>()
        map["advice_problem_describe"] = binding.feedbackContent.getText()
        map["show_version"] = Utils.getVersionName(this).toString()
        map["internal_version"] = Utils.getVersionCode(this).toString()
        map["platform"] = "Android"
        map["application_id"] = "1"
            HttpUtils.getInstance().adviceProblem(map,picBeans)
                .compose(NetworkScheduler.compose(this))
                .subscribe(object :BaseObserver<String>(){
                    // Success closes the screen. onFailure only logs, so the text and pictures
                    // stay for another attempt.
                    override fun onSuccess(bean: String?, msg: String) {
                        LogUtils.e("意见反馈：${msg}")
                        Toasty.normal(this@FeedbackActivity,"您的意见已经反馈到后台").show()
                        finish()
                    }

                    override fun onFailure(errCode: Any, msg: String) {
                        LogUtils.e(msg)
                    }

                })
    }

    /**
     * The body is built from the whole of selectpics. The !! throws a NullPointerException if
     * PicUtils.pics returns null.
     */
    fun updatePic() {
        val body: RequestBody =
             PicUtils.pics(selectpics)!!
        HttpUtils.getInstance().updatePic(body)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object :BaseObserver<PicBean>(){
                override fun onSuccess(bean: PicBean?, msg: String) {
                    // Each upload sends the whole selection, so its URLs replace the earlier ones.
                    picBeans.clear()
                    picBeans.addAll(bean!!.url)
                }

                // On failure picBeans keeps its previous contents and the server message is shown.
                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@FeedbackActivity,msg).show()
                }

            })
    }

    /**
     * Only a RESULT_OK reply with data to CHOOSE_REQUEST changes the selection; anything else
     * leaves it as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // This swaps the list object, so adapter.pics has to be pointed at it again
                    // below. The adapter still holds the list it was built with.
                    selectpics = PictureSelector.obtainMultipleResult(data)
                    // With exactly 8 items, no placeholder is added.
                    if (selectpics.size != 8) {
                        // Example: picking 3 pictures gives 4 items with the add slot first.
                        // Picking 8 gives 8 items and no add slot, so no more can be added.
                        val localMedia = LocalMedia()
                        localMedia.path = ("default")
                        localMedia.position = 0
                        selectpics.add(0, localMedia)
                    }
                    adapter.pics = selectpics
                    adapter.notifyDataSetChanged()
                    // The new selection is uploaded at once, then the button state is refreshed.
                    updatePic()
                    IsSubmit()
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty checks only the length, so text made only of spaces still enables submit.
     */
    fun IsSubmit() {
        val isCanSubmit: Boolean = !TextUtils.isEmpty(binding.feedbackContent.text.toString())
        binding.feedbackSubmit.isEnabled = isCanSubmit
        binding.feedbackSubmit.isFocusable = isCanSubmit
        if (isCanSubmit) {
            binding.feedbackSubmit.setBackgroundColor(resources.getColor(R.color.themeColor))
        } else {
            binding.feedbackSubmit.setBackgroundColor(resources.getColor(R.color.color_E0E0E0))
        }
    }

    override fun setTitleText(): String {
        return "问题反馈"
    }

}
