package com.zensatia.supplier.activity.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityFindPwdBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.TimeCount
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.youth.banner.util.LogUtils

/**
 * 找回密码. Phone, SMS code and a new password typed twice; on success the screen closes back to
 * LoginActivity.
 */
class FindPwdActivity : BaseActivity<ActivityFindPwdBinding>(), View.OnClickListener {
    private val MINLENGTH = 6

    // The layout has its own back button and title, so the base title bar is hidden.
    override fun setTitleText(): String? = null

    override fun getViewBinding(): ActivityFindPwdBinding = ActivityFindPwdBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSubmit()
        initOnClick()
        initEvent()
    }

    private fun initOnClick() {
        binding.btnFindpwdSubmit.setOnClickListener(this)
        binding.tvVerifi.setOnClickListener(this)
        binding.ivFindpwdBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === binding.ivFindpwdBack) {
            finish()
        } else if (v === binding.tvVerifi || v === binding.btnFindpwdSubmit) {
            // An invalid number only shows a toast and sends nothing.
            if (!Utils.isMobileNO(binding.editPhone.text.toString())) {
                Toasty.normal(this, "手机号格式不正确").show()
            } else if (v === binding.tvVerifi) {
                getVerifiCode()
            } else {
                findPwd()
            }
        }
    }

    private fun initEvent() {
        binding.editPhone.addTextChangedListener(watcher)
        binding.editNewpwd.addTextChangedListener(watcher)
        binding.editNewpwdAgin.addTextChangedListener(watcher)
    }

    private val watcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                isSubmit()
            }
        }

    /**
     * Submit is enabled only when the phone is non-empty and both passwords have at least 6
     * characters and are equal. The SMS code is not part of the condition.
     */
    private fun isSubmit() {
        val newpwd = binding.editNewpwd.text.toString()
        val isSubmit: Boolean = !TextUtils.isEmpty(binding.editPhone.text.toString())
                && newpwd.length >= MINLENGTH
                && newpwd == binding.editNewpwdAgin.text.toString()
        Utils.changed(binding.btnFindpwdSubmit, isSubmit, true)
    }

    /**
     * 获取验证码
     */
    private fun getVerifiCode() {
        val map = HashMap<String, String>()
        map["phone"] = binding.editPhone.text.toString()
        map["scenario"] = "api-shop-find-password"
        HttpUtils.getInstance().send(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(bean: String?, msg: String) {
                    Toasty.normal(this@FindPwdActivity, msg).show()
                    TimeCount(60000L, 1000L, binding.tvVerifi).start()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@FindPwdActivity, msg).show()
                    LogUtils.e(msg)
                }
            })
    }

    /**
     * 重置密码
     */
    private fun findPwd() {
        val map = HashMap<String, Any>()
        map["phone"] = binding.editPhone.text.toString()
        map["sms_code"] = binding.editVerifi.text.toString()
        map["password"] = binding.editNewpwd.text.toString()
        HttpUtils.getInstance().findPwd(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(bean: Any?, msg: String) {
                    Toasty.normal(this@FindPwdActivity, msg).show()
                    // LoginActivity started this screen, so closing it returns there.
                    finish()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@FindPwdActivity, msg).show()
                }
            })
    }
}
