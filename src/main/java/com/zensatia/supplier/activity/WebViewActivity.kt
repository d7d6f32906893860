package com.zensatia.supplier.activity

import android.os.Bundle
import android.webkit.WebViewClient

import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityWebBinding

/**
 * Shows the page at the "url" extra, with the "title" extra in the title bar.
 */
class WebViewActivity : BaseActivity<ActivityWebBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.webView.settings.javaScriptEnabled = true
        // Links open inside this screen instead of an outside browser.
        binding.webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("url")
        // An empty url (e.g. a config value that never arrived) leaves the page blank.
        if (!url.isNullOrEmpty()) binding.webView.loadUrl(url)
    }

    // A missing title extra becomes an empty string, which still shows the title bar.
    override fun setTitleText(): String = intent.getStringExtra("title") ?: ""

    override fun getViewBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)
}
