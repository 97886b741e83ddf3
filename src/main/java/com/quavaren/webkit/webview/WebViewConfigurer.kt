package com.quavaren.webkit.webview

import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The settings every in-app web page needs: script and DOM storage on (the pages are web apps
 * that keep state in local storage), file access off, and the HTTP cache used so pages loaded
 * ahead of time at start-up open from cache later.
 */
object WebViewConfigurer {
    fun configure(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            cacheMode = WebSettings.LOAD_DEFAULT
            mediaPlaybackRequiresUserGesture = false
        }
    }

    // Same setup; the home screen's pre-caching calls it by this name.
    fun configureWebView(webView: WebView) = configure(webView)
}
