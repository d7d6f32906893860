/*
 * Decides where the app goes at launch. If the first-run flag is not set, the guide screen opens.
 * Otherwise a stored token sends the user to the main screen, and a missing one sends them to
 * login. The splash screen finishes itself on every path, so pressing back never returns to it.
 */
package com.zensatia.supplier.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.zensatia.supplier.activity.mine.LoginActivity
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivitySplashBinding
import com.zensatia.supplier.utils.SharedPreferenceUtil

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun setTitleText(): String? {
        return null
    }

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Until the first-run flag is set, the guide opens instead and the token check is skipped.
        if (!SharedPreferenceUtil.getBooleanData("isFirst")) {
            startActivity(Intent(mContext, GuideActivity::class.java))
            finish()
            return
        }

        // Any non-empty stored token is treated as logged in; the token is not checked against the
        // server here.
        var token = SharedPreferenceUtil.getStringData("token")
        if (!TextUtils.isEmpty(token)) {
            startActivity(Intent(mContext, MainActivity::class.java))
        } else {
            startActivity(Intent(mContext, LoginActivity::class.java))
        }
        // This one finish covers both the main-screen and login branches.
        finish()


    }


}
