/*
 * Entry point for messages posted from a WebView page. postMessage parses the JSON into a
 * WebBridgePayload and dispatches it to the callback by message type. It ignores null input and
 * unrecognised types.
 */
package com.quavaren.webkit.webview

import android.webkit.JavascriptInterface
import com.application.edition.network.NetworkUtils2

class WebViewBridgeHandler(val webViewCallback: WebViewCallback) {

    interface WebViewCallback {
        fun onUnsubscribe(payload: WebBridgePayload)
        fun onCall(payload: WebBridgePayload)
        fun onSubscribe(payload: WebBridgePayload)
    }

    /**
     * WebView invokes JavascriptInterface methods on a background thread rather than the main
     * thread, so the callbacks run there too.
     */
    @JavascriptInterface
    fun postMessage(json: String?) {
        val payload = NetworkUtils2.getGson().fromJson(json, WebBridgePayload::class.java) ?: return
        when (payload.messageType) {
            "call" -> webViewCallback.onCall(payload)
            "subscribe" -> webViewCallback.onSubscribe(payload)
            "unsubscribe" -> webViewCallback.onUnsubscribe(payload)
        }
    }
}
