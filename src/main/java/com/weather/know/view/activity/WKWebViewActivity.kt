/*
 * Shows a web page under a title: start packs the url and title into Intent extras, and initView
 * reads them back into the layout's title TextView and WebView.
 */
package com.weather.know.view.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.weather.know.R
import com.weather.know.base.BaseActivity

/**
 * 网页页面：标题与网址由 start 传入（用户协议、隐私政策）。
 */
class WKWebViewActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        // A missing url extra loads the empty string instead of passing null to loadUrl.
        findViewById<WebView>(R.id.web_view).loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            // With a null context nothing starts; a null url or title is still put as an extra,
            // and a null title shows as empty text.
            context?.startActivity(Intent(context, WKWebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }
}
