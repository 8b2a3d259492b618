/*
 * Makes a WebView into the app's browser widget: JavaScript and DOM storage are turned on at
 * construction. Screens plug in subclasses of the two nested client types through typed setters.
 * ChromeClient keeps the BrowserView it belongs to for its subclasses, and reloadListener only
 * holds a listener for other code to read.
 */
package com.garbenia.sports.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 浏览器控件: a WebView with JavaScript and DOM storage on, whose page and chrome clients are the
 * nested BaseWebViewClient and ChromeClient.
 */
class BrowserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /** The screen that reloads this page on a pull to refresh. */
    var reloadListener: OnRefreshListener? = null

    init {
        // Suppresses the lint warning for this one statement; pages loaded in this view run their
        // scripts.
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    /**
     * Accepts only BaseWebViewClient, so screens pass the nested type rather than a plain
     * WebViewClient.
     */
    fun setBrowserViewClient(client: BaseWebViewClient) {
        webViewClient = client
    }

    /**
     * Accepts only ChromeClient, which is bound to a BrowserView when it is built.
     */
    fun setBrowserChromeClient(client: ChromeClient) {
        webChromeClient = client
    }

    /** Page callbacks of a BrowserView; screens override the ones they need. */
    open class BaseWebViewClient : WebViewClient()

    /** Chrome callbacks (progress, title) of the given BrowserView. */
    open class ChromeClient(protected val webView: BrowserView) : WebChromeClient()
}
