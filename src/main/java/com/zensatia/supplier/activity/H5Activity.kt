/*
 * Shows agreement text passed in the intent: "title" sets the heading, falling back to an empty
 * string, and "content" is rendered into the WebView by Utils.showInfo only when it is non-empty.
 */
package com.zensatia.supplier.activity

import android.os.Bundle

import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityWebBinding
import com.zensatia.supplier.utils.Utils

class H5Activity : BaseActivity<ActivityWebBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTitleStr(intent.getStringExtra("title")?:"")
        if (!intent.getStringExtra("content").isNullOrEmpty())Utils.showInfo(binding.webView, intent.getStringExtra("content"))
    }

    override fun setTitleText(): String {
        return "协议"
    }
    override fun getViewBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)
}
