/*
 * Shows a chat-style header and an HTML page passed in the intent. The header text comes from
 * HEADER_TEXT and is empty when absent. The HTML from HTML_CONTENT is base64-encoded and loaded
 * into the web view, which is hidden when there is no HTML or encoding fails.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.application.zomato.district.R
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.ui.atomiclib.data.text.TextData

class WebViewActivity : BaseChatSDKActivity() {

    companion object {
        const val EXTRA_HEADER = "HEADER_TEXT"
        const val HTML_CONTENT = "HTML_CONTENT"
    }

    private var webView: WebView? = null

    override fun isHeaderEnabled(): Boolean = true

    override fun getScreenName(): String? = "WEB_VIEW_ACTIVITY"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        // The inherited header views are assigned from this layout before the header is bound and
        // shown.
        appBarLayout = findViewById(R.id.appBarLayout)
        toolbar = findViewById(R.id.appbar_layout_tool_bar)
        webView = findViewById(R.id.web_view)
        val headerText = intent?.extras?.getString(EXTRA_HEADER).orEmpty()
        bindChatHeader(ChatHeaderData(TextData(headerText), null, null, null))
        updateHeaderVisibility(true)

        webView?.settings?.useWideViewPort = false
        val htmlString = intent?.extras?.getString(HTML_CONTENT)
        if (htmlString != null) {
            webView?.visibility = View.VISIBLE
            // On failure the error is tracked, the view is hidden and onCreate returns early, so
            // loadData is skipped.
            val encodedHtml = try {
                Base64.encodeToString(htmlString.toByteArray(), Base64.NO_PADDING)
            } catch (e: Exception) {
                ChatTracker.trackException(e, true)
                webView?.visibility = View.GONE
                return
            }
            // The base64 encoding argument tells the WebView to decode the data before rendering
            // it as text/html.
            webView?.loadData(
                encodedHtml,
                "text/html",
                "base64"
            )
        } else {
            webView?.visibility = View.GONE
        }
    }

    override fun reloadContent() {
        // Nothing to do on reload.
    }
}
