package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData

/**
 * An email bubble: a short body is shown as its styled text, a longer one is drawn from its HTML
 * in a web view.
 */
class WebViewBubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: Interaction? = null
) : BubbleView(ctx, attrs, defStyleAttr, defStyleRes, interaction) {

    private val shortTextView = TextView(ctx)
    private val webView = WebView(ctx)

    init {
        val placeholder = findViewById<LinearLayout>(R.id.layout_placeholder)
        placeholder.addView(shortTextView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        placeholder.addView(webView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Mail bodies are shown as sent; no script of theirs runs
        webView.settings.javaScriptEnabled = false
    }

    override fun setData(value: BaseBubbleData?) {
        super.setData(value)
        val data = value as? WebViewBubbleData ?: return
        // A tap opens the whole mail in the chat's web view screen.
        val open = OnClickListener { (listener as? BaseMessageSnippet.Callbacks)?.showWebViewBubble(data) }
        shortTextView.setOnClickListener(open)
        webView.setOnClickListener(open)
        if (data.isShortText && data.htmlText != null) {
            shortTextView.text = data.htmlText
            shortTextView.visibility = View.VISIBLE
            webView.visibility = View.GONE
        } else {
            shortTextView.visibility = View.GONE
            webView.visibility = if (data.htmlString.isNullOrEmpty()) View.GONE else View.VISIBLE
            data.htmlString?.let { webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
        }
    }
}
