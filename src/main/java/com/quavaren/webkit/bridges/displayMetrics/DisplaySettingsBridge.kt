/*
 * Answers the page's display settings request with the fragment's top and bottom insets, read from
 * its view model and converted from dp to pixels. The fragment is held weakly; once it has been
 * collected, both keys are still written but carry JSON null.
 */
package com.quavaren.webkit.bridges.displayMetrics

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import java.lang.ref.WeakReference

class DisplaySettingsBridge(private val fragmentRef: WeakReference<WebViewFragment>) :
    WebBridge<WebBridgeParams> {

    override val name: String = "displaySettings"

    override suspend fun call(params: WebBridgeParams?): JsonObject {
        return JsonObject().apply {
            addProperty("top_inset", fragmentRef.get()?.run {
                viewModel.topInset.dpToPx(ResourceUtils.getContext())
            })
            addProperty("bottom_inset", fragmentRef.get()?.run {
                viewModel.bottomInset.dpToPx(ResourceUtils.getContext())
            })
        }
    }
}
