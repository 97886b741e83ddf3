/*
 * When run, loads a script URL into the bridge's WebView, and does nothing if the bridge no longer
 * yields one.
 */
package payments.zomato.paymentkit.webview

import android.webkit.WebView

internal class JsLoadRunnable(private val jsInterface: HtmlOutputBridge, private val script: String) : Runnable {
    override fun run() {
        val wv: WebView? = jsInterface.webViewReference?.get()
        if (wv != null) {
            wv.loadUrl(script)
        }
    }
}
