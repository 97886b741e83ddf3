/*
 * Lets the generic web page fragment show its page inside a WebView. It hides the fragment's
 * loading overlay when a page finishes and answers HTTP basic-auth challenges from the configured
 * payments host with the configured credentials. Challenges from any other host, or when no config
 * or credentials are set, go to the default WebView handling.
 */
package payments.zomato.paymentkit.verification.view

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.application.zomato.district.R
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.BasicAuthParser
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView

class FragmentWebViewClient(val fragment: GenericWebViewFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Reads the fragment's inflated view, so it relies on onCreateView having already run; the
        // overlay was made visible in onViewCreated.
        val overlay = fragment.fragmentView.findViewById<PaymentsNoContentView>(R.id.renamedweb_view_overlay)
        overlay.setVisibility(View.GONE)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        val configModel = PaymentKitConfig.environmentData
        // Basic-auth credentials are only supplied for the configured payments host
        if (configModel != null &&
            Uri.parse(configModel.paymentsBaseUrl).host.equals(host, ignoreCase = true) &&
            configModel.paymentsBasicAuth != null
        ) {
            // The parser's output is used as username at index 0 and password at index 1, matching
            // the argument order of HttpAuthHandler.proceed.
            val credentials = BasicAuthParser.parse(configModel.paymentsBasicAuth!!)
            handler.proceed(credentials[0], credentials[1])
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets the WebView itself load every navigation instead of handing it to
        // another app.
        return false
    }
}
