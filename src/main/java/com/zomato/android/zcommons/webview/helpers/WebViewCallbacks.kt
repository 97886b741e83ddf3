package com.zomato.android.zcommons.webview.helpers

/**
 * What the screen hosting a commons web view is told about its page (set through
 * setWebViewDelegate); a screen overrides only what it shows.
 */
interface WebViewCallbacks {

    fun onPageStarted(url: String?) {}

    fun onPageFinished(url: String?) {}

    fun onPageLoadFailed(url: String?, description: String?) {}
}
