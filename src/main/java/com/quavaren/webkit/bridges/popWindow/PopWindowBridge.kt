/*
 * Exposes the popWindow bridge, which finishes the activity hosting the web view fragment and
 * always returns null to the web page.
 */
package com.quavaren.webkit.bridges.popWindow

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.utils.AndroidUtils
import java.lang.ref.WeakReference

class PopWindowBridge(
    private val fragment: WeakReference<WebViewFragment>
) : WebBridge<WebBridgeParams> {

    override val name: String = "popWindow"

    override suspend fun call(params: WebBridgeParams?): JsonObject? {
        // The fragment is held weakly, so the call does nothing if the fragment was collected or
        // has no activity.
        fragment.get()?.activity?.let {
            AndroidUtils.finishSafely(it)
        }
        return null
    }
}
