package com.quavaren.webkit.bridges

/**
 * A native handler a web page can call by name. [call] gets the page's params, already parsed into
 * [T], and returns what is sent back to the page (a JSON object, a string, or null for nothing).
 */
interface WebBridge<T : WebBridgeParams> {
    val name: String

    suspend fun call(params: T?): Any?
}
