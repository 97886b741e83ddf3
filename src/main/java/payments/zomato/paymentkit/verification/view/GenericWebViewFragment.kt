/*
 * Shows one web page, whose URL is passed in as a serialized argument, inside a WebView with the
 * payments kit's default settings. The fragment inflates its layout and keeps it in fragmentView.
 * When the view is ready, it shows a no-content overlay, loads the URL and attaches
 * FragmentWebViewClient. That client reads fragmentView and hides the overlay once the page
 * finishes.
 */
package payments.zomato.paymentkit.verification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.webview.views.ObservableWebView
import java.io.Serializable
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView
import payments.zomato.paymentkit.ui.webviewhelpers.WebViewUtil

class GenericWebViewFragment : Fragment() {

    /**
     * Set in onCreateView; FragmentWebViewClient reads it, so it must not be touched before the
     * view exists.
     */
    lateinit var fragmentView: View

    /**
     * Serializable so it can be stored in the fragment's argument Bundle.
     */
    class InstructionIM(val url: String) : Serializable

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.renamedlayout_webview, group, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val overlay = fragmentView.findViewById<PaymentsNoContentView>(R.id.renamedweb_view_overlay)
        // The overlay stays shown until FragmentWebViewClient.onPageFinished hides it.
        overlay.setVisibility(View.VISIBLE)
        val webView = fragmentView.findViewById<ObservableWebView>(R.id.renamedweb_view)
        WebViewUtil.applyDefaultSettings(webView)
        // With no argument, or one of another type, the safe cast gives null and no page is
        // loaded.
        val instructions = arguments?.getSerializable("init_model") as? InstructionIM
        instructions?.let {
            webView.loadUrl(it.url)
        }
        // This client is what hides the overlay and supplies basic-auth credentials for the
        // payments host.
        webView.webViewClient = FragmentWebViewClient(this)
    }

    companion object {
        // The page to show travels as the "init_model" argument read in onViewCreated.
        @JvmStatic
        fun instance(instructionIM: InstructionIM): GenericWebViewFragment = GenericWebViewFragment().apply {
            arguments = Bundle().apply { putSerializable("init_model", instructionIM) }
        }
    }
}
