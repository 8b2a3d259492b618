/*
 * Shows one web page in a BrowserView with pull-to-refresh and a status layout. newInstance stores
 * the URL in the arguments and initView loads it with the inner client installed. The client then
 * drives the rest: a finished page ends the refresh and hides loading, an error arms a retry, and
 * links the page follows open in a new BrowserActivity.
 */
package com.garbenia.sports.ui.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.widget.BrowserView
import com.garbenia.sports.widget.StatusLayout
import action.StatusHost
import aspect.Logged
import aspect.RequiresNetwork
import base.BaseActivity
import base.BaseFragment
import java.util.Locale

/**
 * 网页浏览器视图
 */
class BrowserFragment : BaseFragment<BaseActivity>(), OnRefreshListener, StatusHost {
    /**
     * Looked up again on each access rather than stored; callers use ?. so a missing view skips
     * that step.
     */
    private val hintLayout: StatusLayout?
        get() = findViewById(R.id.hl_browser_hint)
    private val refreshLayout: SmartRefreshLayout?
        get() = findViewById(R.id.sl_browser_refresh)
    private val browserView: BrowserView?
        get() = findViewById(R.id.wv_browser_view)

    companion object {
        const val ARG_URL = "url"

        @Logged
        fun newInstance(url: String): BrowserFragment {
            return BrowserFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.browser_fragment
    }

    override fun initView() {
        browserView?.apply {
            setBrowserViewClient(BrowserWebViewClient())
            setBrowserChromeClient(BrowserView.ChromeClient(this))
            // 加载网页
            loadUrl(getString(ARG_URL)!!)
        }
        showLoading()
    }

    override fun initData() {
        browserView?.reloadListener = this
        refreshLayout?.setOnRefreshListener(this)
    }

    /**
     * Forced non-null: throws if the hint layout is not in the inflated view.
     */
    override fun getStatusLayout(): StatusLayout {
        return hintLayout!!
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        reloadPage()
    }

    /**
     * 刷新页面
     */
    @RequiresNetwork
    private fun reloadPage() {
        browserView?.reload()
    }

    /**
     * 网页加载回调
     */
    private inner class BrowserWebViewClient : BrowserView.BaseWebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

        }

        override fun onPageFinished(view: WebView, url: String) {
            refreshLayout?.finishRefresh()
            hideLoading()
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Deferred with post, so the retry listener is set after this WebView callback has
            // returned.
            post { retryLoad() }
        }


        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            // A URL with no scheme reaches the elvis and returns true; otherwise let yields Unit,
            // so the elvis never fires for any scheme.
            uri.scheme?.lowercase(Locale.getDefault())?.let {
                if (it == "http" || it == "https") {
                    BrowserActivity.start(getAttachActivity()!!, url)
                }
            } ?: return true

            // Always true, so the WebView never navigates itself: http and https links open a new
            // BrowserActivity and other schemes are dropped.
            return true
        }

        /**
         * 重试加载
         */
        private fun retryLoad() {
            // Only registers the action; the page reloads when this retry listener is invoked.
            setRetryListener {
                reloadPage()
            }
        }

    }
}
