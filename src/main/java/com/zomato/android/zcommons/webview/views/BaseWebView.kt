/*
 * Sets up a web view with JavaScript on, file access off, one ZWebViewClient and default request
 * headers. Each constructor runs configureWebView. It reuses the client, attaches the current
 * callbacks as its listener and sets a device cookie when the "Edition" network config asks for
 * retry on failure. setWebViewDelegate stores new callbacks and reruns that setup, so the client's
 * listener follows them. Every single-argument loadUrl goes through the final override, which adds
 * the "Edition" headers from AppInfo.
 */
package com.zomato.android.zcommons.webview.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.webview.clients.ZWebViewClient
import com.zomato.android.zcommons.webview.helpers.WebViewCallbacks
import com.zomato.android.zcommons.webview.helpers.WebViewJsInterface
import com.zomato.commons.common.AppHolder
import com.zomato.commons.network.AppInfo
import com.zomato.commons.network.NetworkConfigHolder

open class BaseWebView : CommonWebView {

    constructor(context: Context) : super(context) {
        configureWebView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configureWebView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configureWebView()
    }

    @JvmField
    var webViewCallbacks: WebViewCallbacks? = null

    private val javaScriptInterface: WebViewJsInterface
        get() {
            return BaseWebViewJsInterface()
        }


    @JvmField
    var zWebViewClient: ZWebViewClient? = null

    fun configureWebView() {

        settings.javaScriptEnabled = true
        settings.allowFileAccess = false

        // Created only once, so later calls from setWebViewDelegate rewire the same client instead
        // of replacing it.
        if (zWebViewClient == null) {
            zWebViewClient = ZWebViewClient()
        }

        webViewCallbacks?.also {
            zWebViewClient!!.listener = it
        }

        setWebViewClient(zWebViewClient!!)

        // Fails fast when the communicator has not been initialised yet
        CommunicatorHolder.communicator
        // The cookie is named by proxyHost and holds the device id, or nothing when the id is
        // null: proxyHost "px" with a null id gives "px=".
        if (NetworkConfigHolder.getConfig("Edition").isRetryOnFailure) {
            val cookieManager = CookieManager.getInstance()
            val proxyHost = NetworkConfigHolder.getConfig("Edition").proxyHost
            val deviceId = NetworkConfigHolder.getConfig("Edition").deviceId
            cookieManager.setCookie("https://www.acme.example/", proxyHost + "=" + (deviceId ?: ""))
        }

    }

    open fun setWebViewDelegate(webViewDelegate: WebViewCallbacks) {
        this.webViewCallbacks = webViewDelegate
        configureWebView()
    }

    final override fun loadUrl(url: String) {

        AppHolder.getInstance()

        // Fails fast when the communicator has not been initialised yet
        CommunicatorHolder.communicator
        val map = AppInfo.getHeaders("Edition")
        loadUrl(url, map)

    }

}
