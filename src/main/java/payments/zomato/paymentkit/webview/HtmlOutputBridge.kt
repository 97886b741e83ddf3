package payments.zomato.paymentkit.webview

import android.content.Context
import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * The bank page's "HTMLOUT" JavaScript interface. It keeps the web view only weakly, so a script
 * posted after the page is gone finds nothing to run in instead of holding the page alive.
 */
class HtmlOutputBridge(
    val context: Context?,
    webView: WebView,
) {
    val webViewReference: WeakReference<WebView>? = WeakReference(webView)
}
