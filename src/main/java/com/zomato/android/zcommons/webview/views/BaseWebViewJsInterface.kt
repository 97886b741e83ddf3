/*
 * Adds nothing to WebViewJsInterface; BaseWebView's interface getter builds a new one on each
 * read.
 */
package com.zomato.android.zcommons.webview.views

import com.zomato.android.zcommons.webview.helpers.WebViewJsInterface

class BaseWebViewJsInterface : WebViewJsInterface() {
}
