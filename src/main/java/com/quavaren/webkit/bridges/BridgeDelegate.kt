/*
 * Declares the callback through which WebBridgeRegistry hands on each InvokeJsData it builds.
 */
package com.quavaren.webkit.bridges

import com.quavaren.webkit.webview.InvokeJsData

interface BridgeDelegate {
    fun deliver(data: InvokeJsData)
}
