/*
 * Bridge named hideLoader that hides the fragment's loader. The fragment is held weakly, so the
 * call does nothing once the fragment is collected, and it always returns null.
 */
package com.quavaren.webkit.bridges.loader

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import java.lang.ref.WeakReference

class HideLoaderBridge(
    private val fragmentRef: WeakReference<WebViewFragment>
) : WebBridge<WebBridgeParams> {
    override val name = "hideLoader"
    override suspend fun call(params: WebBridgeParams?): JsonObject? {
        fragmentRef.get()?.hideLoader()
        return null
    }
}
