/*
 * Maps bridge names to WebBridgePayload entries. When a registered bridge is invoked, it wraps the
 * payload's callback id and the JSON text into InvokeJsData for the delegate, and ignores names
 * that are not registered.
 */
package com.quavaren.webkit.bridges

import com.quavaren.webkit.webview.InvokeJsData
import com.quavaren.webkit.webview.WebBridgePayload
import com.google.gson.JsonObject

import java.util.HashMap

class WebBridgeRegistry(val delegate: BridgeDelegate) {
    val payloads: HashMap<String, WebBridgePayload> = HashMap()

    fun hasBridge(bridgeName: String) = payloads.containsKey(bridgeName)

    fun invokeBridge(bridgeName: String, json: JsonObject?) {
        val payload = payloads[bridgeName] ?: return
        // The string template turns a null json into the text "null".
        val data = InvokeJsData(bridgeName, payload.callBackId, "$json", true)
        delegate.deliver(data)
    }
}
