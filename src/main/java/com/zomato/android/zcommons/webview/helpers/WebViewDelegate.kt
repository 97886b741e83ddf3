package com.zomato.android.zcommons.webview.helpers

/**
 * A screen showing a commons web view page by page: it shows a loader while a page loads, the page
 * once it has, or an error, and may take over links the page opens.
 */
interface WebViewDelegate : WebViewCallbacks {

    fun onPageStarted()

    fun showLoading()

    fun showContent()

    fun showError()

    /** True when the screen handled the link itself, so the web view does not load it. */
    fun handleUrl(urlString: String?): Boolean

    override fun onPageStarted(url: String?) {
        showLoading()
        onPageStarted()
    }

    override fun onPageFinished(url: String?) = showContent()

    override fun onPageLoadFailed(url: String?, description: String?) = showError()
}
