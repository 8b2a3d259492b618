/*
 * Loads the url from the intent into a BrowserView and ties page events to the screen. A page
 * start shows the progress bar, progress updates fill it, and a page end hides it and closes the
 * pull-to-refresh. A load error shows the status hint with this activity as its retry listener.
 * Pull-to-refresh and retry both reload the current page, and back walks the WebView history
 * before leaving the screen.
 */
package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import app.databinding.BrowserActivityBinding
import base.BaseActivity
import com.garbenia.sports.R
import com.garbenia.sports.widget.BrowserView
import com.garbenia.sports.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *    desc   : 浏览器界面：打开 url 指定的网页，下拉刷新重新加载，加载失败时显示可重试的提示
 */
class BrowserActivity : BaseActivity(), OnRefreshListener, StatusLayout.OnRetryListener {

    companion object {
        private const val INTENT_KEY_URL = "url"

        /** An empty url opens nothing. */
        fun start(context: Context, url: String) {
            if (url.isEmpty()) return
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(INTENT_KEY_URL, url)
            // A context that is not an Activity needs a new task to start from.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in createViewBinding; every other method reads it.
     */
    private lateinit var binding: BrowserActivityBinding

    override fun createViewBinding(): ViewBinding {
        binding = BrowserActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView() {
        binding.slBrowserRefresh.setOnRefreshListener(this)
        // The page client drives the progress bar, refresh and error hint, while the chrome client
        // only forwards the progress.
        binding.wvBrowserView.setBrowserViewClient(PageClient())
        binding.wvBrowserView.setBrowserChromeClient(object : BrowserView.ChromeClient(binding.wvBrowserView) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.pbBrowserProgress.progress = newProgress
            }
        })
    }

    override fun initData() {
        // A missing extra falls back to an empty url.
        binding.wvBrowserView.loadUrl(getString(INTENT_KEY_URL) ?: "")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.wvBrowserView.reload()
    }

    /** The retry button of the error hint reloads the page. */
    override fun onRetry(layout: StatusLayout) {
        layout.hideContent()
        // The reload goes through PageClient again, so a second failure shows the hint again.
        binding.wvBrowserView.reload()
    }

    /** Back goes through the page history first. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.wvBrowserView.canGoBack()) {
            // Each back press undoes one page of history; only when none is left does the activity
            // close.
            binding.wvBrowserView.goBack()
            return
        }
        super.onBackPressed()
    }

    private inner class PageClient : BrowserView.BaseWebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Shown on every page start, including reloads and links followed inside the view.
            binding.pbBrowserProgress.visibility = View.VISIBLE
        }

        /** Also called after a failed load, so the progress and refresh end either way. */
        override fun onPageFinished(view: WebView, url: String) {
            binding.pbBrowserProgress.visibility = View.GONE
            binding.slBrowserRefresh.finishRefresh()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // Set each time an error is shown, so the hint's retry button always leads to onRetry.
            binding.hlBrowserHint.setRetryListener(this@BrowserActivity)
            binding.hlBrowserHint.show()
            binding.hlBrowserHint.setTextRes(R.string.status_layout_error_network)
        }
    }
}
