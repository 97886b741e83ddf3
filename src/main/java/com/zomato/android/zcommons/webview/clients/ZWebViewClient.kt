package com.zomato.android.zcommons.webview.clients

import android.webkit.WebViewClient

/** The web view client the commons web views load their pages with. */
open class ZWebViewClient : WebViewClient()
