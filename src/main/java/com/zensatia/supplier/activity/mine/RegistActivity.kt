/*
 * Runs a phone-number registration form whose submit button is re-evaluated on every change to the
 * phone and both password fields and on every toggle of the agreement checkbox. The
 * verification-code button first checks the phone format locally, then requests an SMS code and,
 * only on success, starts a 60-second countdown on that button. Submitting posts the form, stores
 * the returned token in shared preferences, opens MineInfoActivity and finishes this screen. The
 * support label shows fixed text, but tapping it dials whatever number is stored under
 * customer_phone.
 */
package com.zensatia.supplier.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zensatia.supplier.activity.WebViewActivity
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.RegistBean
import com.zensatia.supplier.databinding.ActivityRegistBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.TimeCount
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.youth.banner.util.LogUtils

class RegistActivity : BaseActivity<ActivityRegistBinding>(), View.OnClickListener {
    override fun setTitleText(): String? = null
    var StrVerification = ""
    override fun getViewBinding(): ActivityRegistBinding =
        ActivityRegistBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
        initEvent()
        // Display text only; the number actually dialled on tap is read from shared preferences in
        // onClick, not from this label.
        binding.mineServiceMobile.setText("客服电话: "+"4000000000")

    }

    private fun initView() {
        // Evaluates the submit state once before any input arrives, so the button starts out
        // matching the empty form.
        isSubmit()

    }

    private fun initOnClick() {
        binding.btnRegistSubmit.setOnClickListener(this)
        binding.tvRegistVerifi.setOnClickListener(this)
        binding.ivRegistBack.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.mineServiceMobile.setOnClickListener(this)
    }

    /**
     * Views are matched by identity against the binding; a click from any other view falls through
     * and does nothing.
     */
    override fun onClick(v: View?) {
        if (v === binding.ivRegistBack) {
            finish()
        } else if (v === binding.btnRegistSubmit) {
            sendRegister()
        } else if (v === binding.tvRegistVerifi) {
            // The format check runs before any request, so a malformed number never reaches the
            // server and only shows a toast.
            if (Utils.isMobileNO(binding.editRegistPhone.getText().toString())
            ) {
                getVerifiCode()
            } else {
                Toasty.normal(this, "手机号格式不正确").show()
            }
        } else if (v === binding.tvPrivacy) {
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra("url", "http://agreement.example/gonghuo/gonghuoshangfuwu.html")
                    .putExtra("title", "用户注册协议")
            )
        }else if (v === binding.mineServiceMobile) {
            // A missing key and a stored empty string both skip the call.
            var phone = SharedPreferenceUtil.getStringData("customer_phone")
            if (phone != null) {
                if (!TextUtils.isEmpty(phone)){
                    Utils.callPhone(this, phone.toString())
                }
            }
        }
    }


    private fun initEvent() {
        // Toggling the agreement box re-runs the same check as typing.
        binding.checkRegistPrivacy.setOnCheckedChangeListener { buttonView, isChecked -> isSubmit() }
        binding.editRegistPhone.addTextChangedListener(watcher)
        binding.editRegistVerifi.addTextChangedListener(watcher)
        binding.editRegistNewpwd.addTextChangedListener(watcher)
        binding.editRegistNewpwdAgin.addTextChangedListener(watcher)
    }

    /**
     * A getter, so each access builds a new watcher; the four fields get separate instances that
     * all just call isSubmit.
     */
    private val watcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable) {
                isSubmit()
            }
        }

    /**
     * Example: phone filled, passwords "abc" and "abc", box checked gives true; "abc" and "abd"
     * gives false. The SMS code and invitation fields are not part of this check.
     */
    private fun isSubmit() {
        val isSubmit: Boolean = !TextUtils.isEmpty(
            binding.editRegistPhone.text.toString()
        ) && !TextUtils.isEmpty(
            binding.editRegistNewpwd.text.toString()
        )  && !TextUtils.isEmpty(
            binding.editRegistNewpwdAgin.text.toString()
        ) &&  binding.editRegistNewpwd.text.toString() == binding.editRegistNewpwdAgin.text.toString()
        && binding.checkRegistPrivacy.isChecked
        // The computed flag and the submit button are handed to Utils.changed, which applies the
        // state.
        Utils.changed(binding.btnRegistSubmit, isSubmit, true)
    }

    /**
     * 获取验证码
     */
    private fun getVerifiCode() {
        val map: MutableMap<String, String> = HashMap()
        map["phone"] = binding.editRegistPhone.getText().toString()
        // Scenario tag sent with the phone to select the registration SMS.
        map["scenario"] = "api-shop-register"
        HttpUtils.getInstance().send(
            map
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String?>() {

                override fun onSuccess(bean: String?, msg: String) {
                    Toasty.normal(this@RegistActivity, msg).show()
                    // 60000 ms total at 1000 ms ticks, bound to the code button; since it starts
                    // only on success, a failed request leaves the button as it was.
                    TimeCount(60000L, 1000L, binding.tvRegistVerifi).start()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@RegistActivity, msg).show()
                    LogUtils.e(msg)
                }
            })
    }

    private fun sendRegister() {
        val map: MutableMap<String, String> = HashMap()
        // Fixed account type sent with every registration.
        map["type"] = "1"
        map["phone"] = binding.editRegistPhone.getText().toString()
        map["sms_code"] = binding.editRegistVerifi.text.toString()
        map["password"] = binding.editRegistNewpwd.getText().toString()
        // The invitation key is added only when the field has text, so an empty field sends no
        // recommend_user_id at all.
        if(!TextUtils.isEmpty(binding.editRegistInvitationCode.text)){
            map["recommend_user_id"] = binding.editRegistInvitationCode.text.toString()
        }

        HttpUtils.getInstance().regist(
            map
        )
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<RegistBean?>() {
                override fun onSuccess(bean: RegistBean?, msg: String) {
                    Toasty.normal(this@RegistActivity, msg).show()
                    // Assumes a non-null bean; a null one throws here, before the token is saved
                    // or navigation happens.
                    SharedPreferenceUtil.SaveData("token", bean!!.token)
                    startActivity(
                        Intent(
                            this@RegistActivity,
                            MineInfoActivity::class.java
                        ).putExtra("from", "注册")
                    )
                    // Closing the form means backing out of MineInfoActivity does not return to
                    // registration.
                    finish()
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@RegistActivity, msg).show()
                    LogUtils.e(msg)
                }
            })
    }

    var timeCount: TimeCount? = null


}
