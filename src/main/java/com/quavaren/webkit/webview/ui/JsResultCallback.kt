package com.quavaren.webkit.webview.ui

import android.webkit.ValueCallback

/**
 * Result of a JSBridge.invokeJS call: the page answers through a bridge message of its own, so the
 * script's return value carries nothing the app needs.
 */
class JsResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) = Unit
}
