package com.zomato.android.zcommons.webview.helpers

/** What the screen hosting a commons web view is told by it (set through setWebViewDelegate). */
interface WebViewCallbacks
