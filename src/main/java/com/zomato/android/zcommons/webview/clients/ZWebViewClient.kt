package com.zomato.android.zcommons.webview.clients

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zomato.android.zcommons.webview.helpers.WebViewCallbacks
import com.zomato.android.zcommons.webview.helpers.WebViewDelegate

/** The web view client of the commons web views: reports the page's progress to [listener]. */
open class ZWebViewClient : WebViewClient() {

    var listener: WebViewCallbacks? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself failing matters to the host, not one of its resources.
        if (request?.isForMainFrame == true) {
            listener?.onPageLoadFailed(request.url?.toString(), error?.description?.toString())
        }
    }

    /** A link the hosting screen answers natively (see [WebViewDelegate.handleUrl]) is not loaded. */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        (listener as? WebViewDelegate)?.handleUrl(request?.url?.toString()) == true
}
