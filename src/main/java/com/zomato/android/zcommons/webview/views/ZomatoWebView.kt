package com.zomato.android.zcommons.webview.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.isInternalUrl
import com.zomato.android.zcommons.webview.clients.ZWebViewClient
import com.zomato.android.zcommons.webview.helpers.WebViewCallbacks
import com.zomato.commons.common.AppHolder
import com.zomato.commons.network.AppInfo
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.init.logMessage
import com.zomato.ui.atomiclib.utils.AppThemeHolder

/**
 * This class is used to load the app's own web pages with default headers.
 *
 * Any Limitations?
 * 1.) We can load only the app's own URLs, else use Custom Chrome Tab
 */
open class ZomatoWebView : ObservableWebView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configureWebView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configureWebView()
    }

    constructor(context: Context) : super(context) {
        configureWebView()
    }

    @JvmField
    var webViewDelegate: WebViewCallbacks? = null

    @JvmField
    var zWebViewClient: ZWebViewClient? = null

    /**
     * By default this headers are taking from AppInfo (Default Headers)
     */
    @JvmField
    var headers: MutableMap<String, String> = run {
        // Fails fast when the communicator has not been initialised yet
        CommunicatorHolder.communicator
        // Evaluated once when the view is built. loadUrl overwrites matching keys later and keeps
        // any extra keys callers have added.
        AppInfo.getHeaders("Edition")
    }

    /**
     * Sent as a query parameter, not a header. The theme is read on every load, so a theme change
     * applies to the next page.
     */
    private fun getAdditionalQueryParams(): List<Pair<String, String>> {
        val queryParams: ArrayList<Pair<String, String>> = ArrayList()
        queryParams.add("X-App-Appearance" to AppThemeHolder.currentTheme.name)
        return queryParams
    }

    /**
     * Same setup as BaseWebView, plus DOM storage. The client is created once and re-pointed at
     * the current delegate on each call.
     */
    fun configureWebView() {
        settings.javaScriptEnabled = true
        settings.allowFileAccess = false
        settings.domStorageEnabled = true

        if (zWebViewClient == null) {
            zWebViewClient = ZWebViewClient()
        }
        webViewDelegate?.also {
            zWebViewClient?.listener = it
        }
        zWebViewClient?.also { webViewClient ->
            setWebViewClient(webViewClient)
        }

        // Fails fast when the communicator has not been initialised yet
        CommunicatorHolder.communicator
        if (NetworkConfigHolder.getConfig("Edition").isRetryOnFailure) {
            val cookieManager = CookieManager.getInstance()
            val config = NetworkConfigHolder.configs["Edition"]
            val proxyHost = config?.proxyHost
            val config2 = NetworkConfigHolder.configs["Edition"]
            val deviceId = config2?.deviceId
            val cookiesString = "${proxyHost}=${deviceId}"
            cookieManager.setCookie("https://www.acme.example/", cookiesString)
        }
    }

    open fun getHeaders(): Map<String, String> {
        // Returns a copy, so editing the result does not change the headers that get sent.
        return HashMap(headers)
    }

    /**
     * Keeps the given map by reference; later loads write the default headers into it.
     */
    open fun setHeaders(headers: MutableMap<String, String>) {
        this.headers = headers
    }

    @Deprecated(message = "Use without Headers for loading Webview")
    final override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        loadUrl(url)
    }

    /**
     * Throws IllegalArgumentException for any URL failing isInternalUrl, before any headers or
     * parameters are touched.
     */
    final override fun loadUrl(url: String) {
        AppHolder.getInstance()
        val URL_ERROR = "Not a valid Acme url. Use custom Chrome tab instead!"

        var url = url

        if (!url.isInternalUrl()) {
            throw IllegalArgumentException(URL_ERROR)
        }

        // Fails fast when the communicator has not been initialised yet
        CommunicatorHolder.communicator
        val newHeaders = AppInfo.getHeaders("Edition")
        newHeaders.keys.forEach { key -> headers[key] = newHeaders[key]!! }

        // If appending fails, the error is logged and the URL is loaded as given,
        // without the theme parameter.
        try {
            url = NetworkUtils.appendQueryParams(url, getAdditionalQueryParams())
        } catch (throwable: Throwable) {
            logMessage("Received url is: $url")
            logException(throwable)
        }

        if (url.startsWith("http:")) {
            super.loadUrl(url.replaceFirst("http", "https"), headers)
        } else {
            super.loadUrl(url, headers)
        }
    }

    open fun setWebViewDelegate(webViewDelegate: WebViewCallbacks) {
        this.webViewDelegate = webViewDelegate
        configureWebView()
    }
}
