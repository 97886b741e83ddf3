package com.zomato.android.zcommons.webview.ui

/** The full-screen web page host, under the name the click dispatchers cast their target to. */
typealias WebViewActivity = ZPLWebViewActivity
