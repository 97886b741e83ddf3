/*
 * Forwards each scroll change to at most one ScrollListener, passing only the new horizontal and
 * vertical offsets. Setting a new callback replaces the old one, and null stops the reports.
 */
package com.zomato.android.zcommons.webview.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.zomato.android.zcommons.scrollView.ScrollListener

/** A WebView that tells one listener its scroll position each time the page scrolls. */
open class ObservableWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var scrollChangedCallback: ScrollListener? = null

    fun setOnScrollChangedCallback(callback: ScrollListener?) {
        scrollChangedCallback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The old offsets are dropped, so a listener that needs the change must keep the last
        // values itself.
        scrollChangedCallback?.onScrollChanged(l, t)
    }
}
