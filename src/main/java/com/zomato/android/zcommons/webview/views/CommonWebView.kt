/*
 * Adds nothing to WebView: each of its three constructors passes straight to the platform one, so
 * it can be built in code or inflated from a layout.
 */
package com.zomato.android.zcommons.webview.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView the commons web views build on. */
open class CommonWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
