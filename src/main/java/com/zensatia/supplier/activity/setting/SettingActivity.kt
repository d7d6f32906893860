/*
 * Builds the settings screen. initData fills row hints with the app version, the cache size and
 * the stored customer phone. onClick dispatches each row to one action: opening a sub-screen or
 * web page, clearing the cache, logging out, deleting the account, calling the customer phone, or
 * checking for an update. Logging out and account deletion both blank the "token" and "get_wd_id"
 * preferences and open LoginActivity as a fresh task. Logging out does this at once, while
 * deletion waits for the server to confirm.
 */
package com.zensatia.supplier.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.WebViewActivity
import com.zensatia.supplier.activity.mine.LoginActivity
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.VersionBean
import com.zensatia.supplier.databinding.ActivitySettingBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPrompt
import com.zensatia.supplier.utils.CleanDataUtils
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils

/**
 * 设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(),
    View.OnClickListener {
    override fun getViewBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initOnClick()
    }

    private fun initOnClick() {
        binding.run {
            settingNotifyPwd.setOnClickListener(this@SettingActivity)
            settingNotifyMobile.setOnClickListener(this@SettingActivity)
            settingFeeback.setOnClickListener(this@SettingActivity)
            settingHelp.setOnClickListener(this@SettingActivity)
            settingCache.setOnClickListener(this@SettingActivity)
            settingPolicy.setOnClickListener(this@SettingActivity)
            settingManage.setOnClickListener(this@SettingActivity)
            btnLoginoutSetting.setOnClickListener(this@SettingActivity)
            settingLogout.setOnClickListener(this@SettingActivity)
            settingPhone.setOnClickListener(this@SettingActivity)
            settingMineTextsizeNotify.setOnClickListener(this@SettingActivity)
            menuVersion.setOnClickListener(this@SettingActivity)
        }
    }


     /**
      * The try block means an exception in any of the three reads only prints a stack trace. Hints
      * set before the failing read stay, and later ones are skipped.
      */
     fun initData() {
        try {
            binding.run {
                menuVersion.setTv_hint("v" + Utils.getVersionName(this@SettingActivity))
                settingCache.setTv_hint(CleanDataUtils.getTotalCacheSize(this@SettingActivity))
                settingPhone.setTv_hint(SharedPreferenceUtil.getStringData("customer_phone"))
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * The when block matches v against each bound view in order. Views not listed fall through and
     * do nothing.
     */
    override fun onClick(v: View) {
      binding.run {
          when(v){
              /* 修改手机号 */
              settingNotifyMobile ->{startActivity(Intent(this@SettingActivity, MobileNotifyActivity::class.java))}
              /* 字体调整 */
              settingMineTextsizeNotify->{startActivity(Intent(this@SettingActivity, TextSizeNotifyActivity::class.java))}
              /* 修改密码 */
              settingNotifyPwd -> {startActivity(Intent(this@SettingActivity, PwdNotifyActivity::class.java))}
              /* 意见反馈 */
              settingFeeback ->{startActivity(Intent(this@SettingActivity, FeedbackActivity::class.java))}
              /* 常见问题 */
              settingHelp ->{startActivity(Intent(this@SettingActivity, WebViewActivity::class.java).putExtra("url",
                  SharedPreferenceUtil.getStringData("problem")).putExtra("title","常见问题"))}
              /* 缓存 */
              settingCache -> {
                  // The hint is set to a fixed zero value before the clear runs. The size is not
                  // re-read afterwards.
                  settingCache.setTv_hint("0.00M")
                  CleanDataUtils.clearAllCache(this@SettingActivity)
              }
              /* 隐私政策 */
              settingPolicy ->{startActivity(Intent(this@SettingActivity, WebViewActivity::class.java).putExtra("url",
                  "http://appdownload.example/gonghuo/gonghuoshangyinsi.html").putExtra("title","隐私政策"))}
              // Opens the merchant management agreement page in WebViewActivity, titled by the
              // "title" extra.
              settingManage->{startActivity(Intent(this@SettingActivity, WebViewActivity::class.java).putExtra("url",
                  "http://appdownload.example/protocol/shopmanagepact.html").putExtra("title","商家管理协议"))}
              // Logging out only blanks local values after the user confirms the prompt. No server
              // call is made.
              btnLoginoutSetting->{
                  /* 退出登录 */
                  PopPrompt().pop(this@SettingActivity, "确定要退出登录吗？", object : PopPrompt.setOnDialogClickListener {
                      override fun onClick(v: View?) {
                          // Both keys are overwritten with empty strings rather than removed.
                          SharedPreferenceUtil.SaveData("token", "")
                          SharedPreferenceUtil.SaveData("get_wd_id", "")
                          // The login screen starts a new task in place of the current one, so Back
                          // cannot return to the logged-in screens.
                          startActivity(
                              Intent(this@SettingActivity, LoginActivity::class.java)
                                  .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                          )
                      }
                  })
              }
              // Account deletion first asks for confirmation, then calls LogoutAccount. Local
              // credentials are cleared only in onSuccess.
              settingLogout->{
                  PopPrompt().pop(this@SettingActivity, "确定注销此账号吗？", object : PopPrompt.setOnDialogClickListener {
                      override fun onClick(v: View?) {
                          HttpUtils.instance.LogoutAccount()
                              .compose(NetworkScheduler.compose(this@SettingActivity))
                              .subscribe(object : BaseObserver<String>() {
                                  override fun onSuccess(bean: String?, msg: String) {
                                      SharedPreferenceUtil.SaveData("token", "")
                                      SharedPreferenceUtil.SaveData("get_wd_id", "")
                                      startActivity(
                                          Intent(this@SettingActivity, LoginActivity::class.java)
                                              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                      )
                                  }

                                  // A failed deletion is silent: no message is shown and the user
                                  // stays logged in.
                                  override fun onFailure(code: Any, msg: String) {}
                              })
                      }
                  })
              }
              /* 客户电话 */
              settingPhone ->{
                  // When the stored phone is null or empty, tapping the row does nothing.
                  val phone = SharedPreferenceUtil.getStringData("customer_phone")
                  if (!TextUtils.isEmpty(phone)) {
                      Utils.callPhone(this@SettingActivity, phone.toString())
                  }
              }
              /* 检查更新 */
              menuVersion ->{getNewVersion()}
          }
      }
    }

    /**
     * Sends the platform, a fixed application_id of "1" and the installed version code as
     * internal_version. The response decides whether an update exists.
     */
    private fun getNewVersion() {
        val param = HashMap<String, String>()
        param["platform"] = "android"
        param["application_id"] = "1"
        param["internal_version"] = Utils.getVersionCode(this@SettingActivity).toString()
        HttpUtils.instance.getNewVersion(param)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<VersionBean?>() {
                override fun onSuccess(bean: VersionBean?, msg: String) {
                    // A null body ends the handler without feedback.
                    bean ?: return
                    // A non-empty url means an update: the library's download dialog opens with
                    // the server message as its content and a forced re-download. An empty url
                    // only shows the message.
                    if (!TextUtils.isEmpty(bean.url)) {
                        AllenVersionChecker.getInstance()
                            .downloadOnly(
                                UIData.create().setTitle(resources.getString(R.string.app_name))
                                    .setContent(msg).setDownloadUrl(bean.url)
                            )
                            .setForceRedownload(true)
                            .executeMission(this@SettingActivity)
                    } else {
                        Toasty.normal(this@SettingActivity, msg).show()
                    }
                }

                // Update-check failures are ignored without any message.
                override fun onFailure(code: Any, msg: String) {}
            })
    }

    override fun setTitleText(): String {
        return "设置"
    }
}
