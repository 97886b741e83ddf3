package payments.zomato.paymentkit.ui.webviewhelpers

import android.annotation.SuppressLint
import android.webkit.WebView

/** Settings shared by the payment kit's web pages. */
object WebViewUtil {

    // Bank and instruction pages are script-driven and keep their state in DOM storage.
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun applyDefaultSettings(webView: WebView?) {
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }
}
