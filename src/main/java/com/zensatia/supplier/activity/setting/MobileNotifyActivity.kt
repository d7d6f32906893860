/*
 * Changes the account's phone number. The user enters the new number, asks for an SMS code and
 * submits the number together with the code. Both fields call isSubmit on every edit, so the
 * submit button is enabled only while the number passes Utils.isMobileNO and the code field is
 * non-empty. Both requests go through HttpUtils with NetworkScheduler.compose and a BaseObserver.
 * A successful change closes the screen, and the class keeps no state beyond its views.
 */
package com.zensatia.supplier.activity.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.zensatia.supplier.R
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityMobileNotifyBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.TimeCount
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.youth.banner.util.LogUtils

/**
 * 修改手机号
 */
class MobileNotifyActivity: BaseActivity<ActivityMobileNotifyBinding>(),View.OnClickListener {

    override fun getViewBinding(): ActivityMobileNotifyBinding {
        return ActivityMobileNotifyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnClick()
        initEvent()
    }

    fun initOnClick(){
        binding.mobileNotifySubmit.setOnClickListener(this)
        binding.mobileNotifyVerifiTv.setOnClickListener(this)
    }

    fun initEvent(){
        // Both fields share one watcher setup, so an edit in either one rechecks both.
        setTextWatch(binding.mobileNotifyNumber)
        setTextWatch(binding.mobileNotifyVerifiEdit)
    }

    /**
     * Handles the submit button and the code button; clicks on other views do nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.mobileNotifySubmit){
            MobileNotify()
        } else if (v == binding.mobileNotifyVerifiTv){
            getCode()
        }
    }

    fun setTextWatch(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //变化后的值
                isSubmit()
            }
        })
    }

    /**
     * The button is disabled if the number is empty, fails Utils.isMobileNO, or the code is empty.
     * Example: a number that passes the check with an empty code field still leaves the button
     * grey.
     */
    fun isSubmit() {
        val isCanTotalSubmit =
            !(TextUtils.isEmpty(binding.mobileNotifyNumber.text.toString()) ||
                    !Utils.isMobileNO(binding.mobileNotifyNumber.text.toString())
                    || TextUtils.isEmpty(binding.mobileNotifyVerifiEdit.text.toString()))
        binding.mobileNotifySubmit.isEnabled = isCanTotalSubmit
        binding.mobileNotifySubmit.isFocusable = isCanTotalSubmit
        if (isCanTotalSubmit) {
            binding.mobileNotifySubmit.setBackgroundColor(resources.getColor(R.color.themeColor))
        } else {
            binding.mobileNotifySubmit.setBackgroundColor(resources.getColor(R.color.color_E0E0E0))
        }
    }


    /**
     * Sends the number field as it is currently typed; the server message is shown whether the
     * request succeeds or fails.
     */
    private fun getCode() {
        val map = HashMap<String, String>()
        map["phone"] = binding.mobileNotifyNumber.getText().toString()
        map["scenario"] = "api-shop-find-password"
        HttpUtils.getInstance().send(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object :BaseObserver<String>(){
                override fun onSuccess(bean: String?, msg: String) {
                    Toasty.normal(this@MobileNotifyActivity,msg).show()
                    // The countdown, 60000 ms long with 1000 ms steps on the code button, starts
                    // only after a successful send.
                    TimeCount(60000L, 1000L, binding.mobileNotifyVerifiTv).start()
                }
                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@MobileNotifyActivity,msg).show()
                    LogUtils.e(msg)
                }
            })
    }

    /**
     * Sends the new number and its SMS code. Success shows the message and closes the screen.
     * Failure shows the message and keeps the input for a retry.
     */
    private fun MobileNotify() {
        val map = HashMap<String, String>()
        map["new_phone"] = binding.mobileNotifyNumber.getText().toString()
        map["new_sms_code"] = binding.mobileNotifyVerifiEdit.getText().toString()
        HttpUtils.getInstance().modifyphone(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object :BaseObserver<Any>(){
                override fun onSuccess(bean: Any?, msg: String) {
                    Toasty.normal(this@MobileNotifyActivity,msg).show()
                    finish()
                }
                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@MobileNotifyActivity,msg).show()
                }
            })
    }

    override fun setTitleText(): String {
        return "修改手机号"
    }

}
