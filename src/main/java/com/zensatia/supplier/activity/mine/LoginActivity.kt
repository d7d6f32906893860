/*
 * Runs the login screen. It keeps the submit button enabled only while the inputs pass a basic
 * check, sends phone and password to the server, saves the returned token and shop fields with
 * SharedPreferenceUtil, and then moves on to the next screen. On creation it also starts two more
 * requests. One loads configuration values into shared preferences, including the customer phone
 * that the service-phone click reads, and shows a policy popup. The other checks for a forced
 * update and starts a download. Leaving the app by the back key takes two presses within 2000 ms.
 */
package com.zensatia.supplier.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.MainActivity
import com.zensatia.supplier.activity.WebViewActivity
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.ConfigBean
import com.zensatia.supplier.bean.LoginBean
import com.zensatia.supplier.bean.VersionBean
import com.zensatia.supplier.databinding.ActivityLoginBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPolicy
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.youth.banner.util.LogUtils

import java.util.HashMap

class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press, so the first press always shows the toast.
     */
    private var mExitTime: Long = 0
    /**
     * Minimum password length for IsSubmit to enable the submit button.
     */
    private val MINLENGTH = 6

    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun setTitleText() = null

    var bundle: Bundle? = null

    /**
     * The order matters. initView sets the initial button state and starts the config request
     * before initOnClick and initEvent attach listeners, and getNewVersion then runs its update
     * check alongside the config request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
        initEvent()
        getNewVersion()
    }


    /**
     * 初始化
     */
    private fun initView() {
        // Run once before any watcher exists, so empty fields start with a disabled submit button.
        IsSubmit()
        bundle = intent.extras
        getConfig()
        // This text is only a label; a tap dials the customer_phone value saved by getConfig, not
        // this string.
        binding.mineServiceMobile.text = "客服电话: 4000000000"
    }

    /**
     * 点击事件
     */
    private fun initOnClick() {
        val listener = this@LoginActivity
        binding.ivLoginSubmit.setOnClickListener(listener)
        binding.tvLoginPwd.setOnClickListener(listener)
        binding.tvRegist.setOnClickListener(listener)
        binding.mineServiceMobile.setOnClickListener(listener)
    }

    /**
     * 事件变化监听
     */
    private fun initEvent() {
        // Checked shows the password in plain text and unchecked masks it, by swapping the field's
        // transformation method.
        binding.checkboxLoginEye.setOnCheckedChangeListener { _, b ->
            if (b) {
                //选中，显示密码
                binding.editLoginPwd
                    .transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //不选中，隐藏密码
                binding.editLoginPwd
                    .transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        // watcher is a getter, so each field receives its own new TextWatcher; both only call
        // IsSubmit after every edit.
        binding.editLoginAccount.addTextChangedListener(watcher)
        binding.editLoginPwd.addTextChangedListener(watcher)
    }

    /**
     * Submit can only be tapped once IsSubmit has enabled it, but the phone-number format is
     * checked only here, through Utils.isMobileNO, before login runs.
     */
    override fun onClick(v: View?) {
        val account = binding.editLoginAccount.text.toString()
        if (v == binding.ivLoginSubmit) {
            if (!Utils.isMobileNO(account)) {
                Toasty.normal(this@LoginActivity, "手机号格式不正确").show()
            } else {
                login()
            }
        } else if (v == binding.tvLoginPwd) {
            startActivity(Intent(this@LoginActivity, FindPwdActivity::class.java))
        } else if (v == binding.tvRegist) {
            startActivity(Intent(this@LoginActivity, RegistActivity::class.java))
        } else if (v == binding.mineServiceMobile) {
            // customer_phone is written only when getConfig succeeds; until then the value is
            // empty and the tap does nothing.
            val phone = SharedPreferenceUtil.getStringData("customer_phone")
            if (TextUtils.isEmpty(phone)) return
            Utils.callPhone(this@LoginActivity, phone.toString())
        }
    }

    /**
     * 输入框变化监听
     */
    private val watcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                IsSubmit()
            }
        }

    /**
     * 登录网络请求
     */
    private fun login() {
        // Builds the login form from the raw field text; the password is sent as typed, with no
        // trimming.
        val params: MutableMap<String, String> = HashMap()
        params["phone"] = binding.editLoginAccount.text.toString()
        params["password"] = binding.editLoginPwd.text.toString()
        params["type"] = "1"
        HttpUtils.getInstance().login(params)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<LoginBean?>() {
                // A null body leaves the user on this screen with no message.
                override fun onSuccess(loginBean: LoginBean?, msg: String) {
                    if (loginBean == null) return
                    // Without a shop, only the token is saved and MineInfoActivity is opened with
                    // a "from" extra; both branches then reach the MainActivity start below.
                    if (loginBean.shop == null) {
                        SharedPreferenceUtil.SaveData("token", loginBean.token)
                        startActivity(Intent(this@LoginActivity, MineInfoActivity::class.java)
                            .putExtra("from","登录"))
                    } else {
                        SharedPreferenceUtil.SaveData("token", loginBean.token)
                        // The shop id is saved as a string, while sale_type and is_review are
                        // passed to SaveData as returned.
                        SharedPreferenceUtil.SaveData("shop_id", loginBean.shop.id.toString())
                        SharedPreferenceUtil.SaveData("sale_type", loginBean.shop.sale_type)
                        SharedPreferenceUtil.SaveData("is_review", loginBean.shop.is_review)
                        // fail_reason is written only when is_review is 2 and a reason is present;
                        // otherwise this call leaves any stored value untouched.
                        if (loginBean.shop.is_review == 2 && !TextUtils.isEmpty(
                                loginBean.shop.review_fail_reason
                            )
                        ) {
                            SharedPreferenceUtil.SaveData(
                                "fail_reason", loginBean.shop.review_fail_reason.toString()
                            )
                        }
                    }
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    // Finishing removes the login screen from the back stack after a successful
                    // login.
                    finish()
                }

                // The server message is shown as-is, so what the user reads depends on the
                // backend.
                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@LoginActivity, msg).show()
                }
            })
    }


    /**
     * 获取最新版本
     */
    private fun getNewVersion() {
        // The installed version code is sent as internal_version, so the server decides whether an
        // update is needed.
        val params: MutableMap<String, String> = HashMap()
        params["platform"] = "android"
        params["application_id"] = "1"
        params["internal_version"] = Utils.getVersionCode(this@LoginActivity).toString()
        HttpUtils.getInstance().getNewVersion(params)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<VersionBean?>() {
                override fun onSuccess(bean: VersionBean?, msg: String) {
                    if (bean == null) return
                    //需要强制升级
                    if (bean.is_force_update) {
                        if (TextUtils.isEmpty(bean.url)) {
                            return
                        }
                        //设置downloadUrl为下载地址，调用executeMission执行下载任务
                        AllenVersionChecker.getInstance()
                            .downloadOnly(
                                UIData.create()
                                    .setTitle(resources.getString(R.string.app_name))
                                    .setContent(msg)
                                    .setDownloadUrl(bean.url)
                            )
                            .setForceRedownload(true) //强制重新下载apk
                            .setForceUpdateListener { //强制更新监听
                            }
                            .executeMission(this@LoginActivity)
                    } else {
                        return
                    }
                }

                // Version-check failures are ignored, so login stays usable without this request.
                override fun onFailure(errCode: Any, msg: String) {}
            })
    }


    /**
     * 点击登录的条件
     */
    private fun IsSubmit() {
        // Only length is checked here, for example account "a" with password "12345" gives 5 < 6
        // and stays disabled, while "123456" enables the button; the phone format is checked later
        // in onClick.
        val account = binding.editLoginAccount.text.toString()
        val pwd = binding.editLoginPwd.text.toString()
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd) && pwd.length >= MINLENGTH) {
            binding.ivLoginSubmit.setImageDrawable(resources.getDrawable(R.mipmap.login_btn_sign))
            binding.ivLoginSubmit.isEnabled = true
            binding.ivLoginSubmit.isFocusable = true
        } else {
            binding.ivLoginSubmit.setImageDrawable(resources.getDrawable(R.mipmap.login_btn_unsign))
            binding.ivLoginSubmit.isEnabled = false
            binding.ivLoginSubmit.isFocusable = false
        }
    }


    /**
     * 获取配置信息
     */
    private fun getConfig() {
        HttpUtils.getInstance().configuration()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ConfigBean?>() {
                override fun onSuccess(bean: ConfigBean?, msg: String) {
                    LogUtils.e("配置接口：$msg")
                    // The popup appears whenever isFirst reads false, and nothing in this class
                    // ever sets that flag.
                    if (!SharedPreferenceUtil.getBooleanData("isFirst")) {
                        PopPolicy().pop(this@LoginActivity,
                            resources.getString(R.string.policy_text),
                            object : PopPolicy.setOnDialogClickListener {
                                override fun onClick(v: View?, action: String) {
                                    // The action label chooses the page: user agreement or privacy
                                    // policy, and any other action opens WebViewActivity with an
                                    // empty url.
                                    val url: String = if (action == "用户协议") {
                                        "http://appdownload.example/gonghuo/gonghuoshangfuwu.html"
                                    } else if (action == "隐私政策") {
                                        "http://appdownload.example/gonghuo/gonghuoshangyinsi.html"
                                    } else ""
                                    startActivity(
                                        Intent(
                                            this@LoginActivity,
                                            WebViewActivity::class.java
                                        )
                                            .putExtra("url", url)
                                            .putExtra("title", action)
                                    )
                                }

                            })
                    }
                    // These values are cached for other screens; customer_phone is the one that
                    // onClick reads for the service phone.
                    SharedPreferenceUtil.SaveData("privacy", bean!!.privacy_agreement)
                    SharedPreferenceUtil.SaveData("service_protocol", bean.user_privacy)
                    SharedPreferenceUtil.SaveData("regist_protocol", bean.register_privacy)
                    SharedPreferenceUtil.SaveData("problem", bean.problem)
                    SharedPreferenceUtil.SaveData("customer_phone", bean.customer_phone)
                    SharedPreferenceUtil.SaveData("purchaser_invite", bean.purchaser_invite)
                    SharedPreferenceUtil.SaveData("statistical", bean.statistical)
                }

                // Config failures are only logged, and nothing is saved to preferences.
                override fun onFailure(errCode: Any, msg: String) {
                    LogUtils.e(msg)
                }
            })
    }


    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return super.onWindowStartingActionMode(callback)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        super.onActionModeFinished(mode)
    }

    /**
     * For example, with mExitTime 0, a press at 10000 ms shows the toast and stores 10000; a press
     * at 11500 ms is 1500 ms later, so finishAffinity closes this task's activities.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this@LoginActivity, "再按一次退出程序", Toast.LENGTH_SHORT)
                    .show()
                mExitTime = System.currentTimeMillis()
            } else {
                finishAffinity()
            }
            // Returning true consumes the back key, so the default handling never finishes this
            // activity on its own.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
