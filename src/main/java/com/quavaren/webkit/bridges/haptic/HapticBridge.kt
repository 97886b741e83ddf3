package com.quavaren.webkit.bridges.haptic

import android.view.HapticFeedbackConstants
import com.google.gson.JsonObject
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Gives the tap feedback a page asks for, on the web view's own view. */
class HapticBridge(private val fragment: WeakReference<WebViewFragment>) : WebBridge<WebBridgeParams> {

    override val name: String = "haptic"

    override suspend fun call(params: WebBridgeParams?): JsonObject {
        // Bridges run off the main thread; views are touched on it.
        val done = withContext(Dispatchers.Main) {
            fragment.get()?.view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) == true
        }
        return JsonObject().apply { addProperty("status", if (done) "success" else "failure") }
    }
}
