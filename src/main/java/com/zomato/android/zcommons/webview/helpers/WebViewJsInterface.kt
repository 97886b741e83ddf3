package com.zomato.android.zcommons.webview.helpers

/** Base of the objects a commons web view exposes to its page's JavaScript. */
open class WebViewJsInterface
