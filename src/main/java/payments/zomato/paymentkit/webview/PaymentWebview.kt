/*
 * Hosts a WebView for a card or bank checkout. It loads the checkout URL, watches each navigation
 * and hands any URL that starts with the response URL to the host's PaymentWebviewCallback, which
 * decides whether loading stops. The lifecycle order matters: onAttach binds the callback,
 * onCreateView inflates the layout, and onActivityCreated reads the arguments, sets up the WebView
 * and its JavaScript bridges, then starts the load. When autofill data is supplied, onResume and
 * onPause register and unregister an SMS User Consent receiver. An OTP the user approves reaches
 * the shared AutofillHandler through onActivityResult.
 */
package payments.zomato.paymentkit.webview

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.BasicAuthParser
import payments.zomato.paymentkit.models.AutofillData
import payments.zomato.paymentkit.tracking.PaymentTracker

class PaymentWebview : Fragment() {
    var checkoutUrl: String = ""
    /**
     * Prefix that shouldOverrideUrlLoading tests against each URL; an empty value matches every
     * URL, so every navigation is handed to the callback.
     */
    var responseUrl: String = ""
    var trackId: String = ""
    /**
     * When true, onActivityCreated turns on the wide viewport and clears all cookies before the
     * checkout page loads.
     */
    var activateZoomedOutView: Boolean = false
    /**
     * Non-null only when the arguments carry a non-null autofill_data. It gates registration of
     * the SMS receiver, its unregistration, and the ACS-page check in onPageFinished.
     */
    var autofillHandler: AutofillHandler? = null

    private lateinit var activity: FragmentActivity
    /**
     * Assigned in onAttach, so it is set before any WebViewClient event can use it.
     */
    lateinit var callback: PaymentWebviewCallback
    lateinit var rootView: View
    lateinit var webView: WebView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Kept in a field because onResume and onPause register and unregister the SMS receiver
        // against this activity.
        activity = getActivity()!!
        rootView = getView()!!
        activity.windowManager.defaultDisplay.width
        webView = rootView.findViewById(R.id.renamedwebView)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        val webViewClient = PaymentWebviewClient()
        webView.webViewClient = webViewClient
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // The WebView stays hidden behind the progress view until onPageFinished swaps them.
        webView.visibility = View.GONE
        rootView.findViewById<View>(R.id.renamedprogress).visibility = View.VISIBLE
        val arguments = this.arguments
        if (null != arguments) {
            checkoutUrl = arguments.getString("checkout_url", "")
            responseUrl = arguments.getString("response_url", "")
            trackId = arguments.getString("track_id", "")
            activateZoomedOutView = arguments.getBoolean("activate_zoomed_out_view", false)
            if (arguments.containsKey("autofill_data")) {
                val autofillData = arguments.getSerializable("autofill_data") as AutofillData?
                if (autofillData != null) {
                    PaymentTracker.trackEvent("SDKBankPageAutofillDataReceived", trackId)
                    // The handler is exposed to page JavaScript as "Android"; onPageFinished later
                    // calls Android.isACSPage on it.
                    val handler = AutofillHandler(trackId, autofillData, webView)
                    autofillHandler = handler
                    webView.addJavascriptInterface(handler, "Android")
                }
            }
            // Registered whether or not autofill data exists, so page scripts can always reach the
            // "HTMLOUT" bridge.
            webView.addJavascriptInterface(HtmlOutputBridge(context, webView), "HTMLOUT")
            if (arguments.containsKey("title")) {
                arguments.getString("title", "")
            }
            if (activateZoomedOutView) { // show not a mobile view
                webSettings.useWideViewPort = true
                // Below API 22 cookies are cleared through CookieSyncManager; from API 22 on,
                // removeAllCookies and flush do it. Either way the page loads without stored
                // cookies.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    val cookieSyncManager = CookieSyncManager.createInstance(activity)
                    cookieSyncManager.startSync()
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.removeAllCookie()
                    cookieManager.removeSessionCookie()
                    cookieSyncManager.stopSync()
                    cookieSyncManager.sync()
                } else {
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                }
            }
        }
        // Runs even without arguments, in which case checkoutUrl is still the empty string.
        webView.loadUrl(checkoutUrl)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback fails at attach time with
        // ClassCastException; PaymentWebviewActivity implements it.
        callback = context as? PaymentWebviewCallback
                ?: throw ClassCastException("$context must implement PaymentWebviewCallback")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.renamedzpayments_webview, container, false)
    }

    /**
     * Matched in onActivityResult to tell the consent screen's result apart from the 105 request.
     */
    val smsConsentRequestCode = 1 // Set to an unused request code
    /**
     * Receives the SMS_RETRIEVED_ACTION broadcast that follows startSmsUserConsent. On SUCCESS it
     * may launch the system consent screen; on TIMEOUT it only records an event.
     */
    val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
                if (smsRetrieverStatus != null) {
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val consentIntent = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            try {
                                PaymentTracker.trackEvent(
                                    "SDKBankPageAutofillSMSReceived",
                                    trackId
                                )
                                // The !! calls rely on this receiver being registered only while
                                // autofillHandler is non-null. The consent screen opens only if
                                // the handler wants consent and has not yet asked for it.
                                if (autofillHandler!!.asksForConsentPermission && !autofillHandler!!.hasAskedForConsentPermission) {
                                    // The result comes back through onActivityResult under
                                    // smsConsentRequestCode, which the host activity also forwards
                                    // to this fragment.
                                    startActivityForResult(consentIntent, smsConsentRequestCode)
                                }
                            } catch (e: ActivityNotFoundException) {
                                PaymentTracker.trackEvent(
                                    "SDKBankPageAutofillConsentError", trackId
                                )
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> PaymentTracker.trackEvent(
                            "SDKBankPageAutofillSMSReceiveTimeout", trackId
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (getActivity() != null) {
            val context: Context = getActivity()!!
            val available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context.applicationContext,
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            )
            // 0 is ConnectionResult.SUCCESS, meaning Play services is present and current enough
            // for SmsRetriever.
            val smsVerificationFeatureAvailable = 0 == available
            // onPause uses the same test so that each registration here is paired with an
            // unregistration.
            if (smsVerificationFeatureAvailable && autofillHandler != null) {
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                // Exported, but a sender must hold SmsRetriever.SEND_PERMISSION for the broadcast
                // to be delivered.
                androidx.core.content.ContextCompat.registerReceiver(activity, smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED)
                // Asks to read the one SMS that arrives next, for the OTP; the user consents per SMS.
                SmsRetriever.getClient(activity).startSmsUserConsent(null)
            }
        }
    }

    override fun onPause() {
        if (getActivity() != null) {
            val context: Context = getActivity()!!
            val available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context.applicationContext,
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            )
            val smsVerificationFeatureAvailable = 0 == available
            if (smsVerificationFeatureAvailable && autofillHandler != null) {
                // Unregistered before super.onPause; registration is repeated on each resume
                // together with a new consent request.
                activity.unregisterReceiver(smsReceiver)
            }
        }
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            smsConsentRequestCode -> {
                // -1 is Activity.RESULT_OK. A cancelled screen, or a null data intent, is tracked
                // as "denied".
                if (resultCode == -1 && data != null) {
                    // Get SMS message contents
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (message != null) {
                        // Extract one-time code from the message and complete verification
                        PaymentTracker.trackEventWithValue(
                            "SDKBankPageAutofillSMSUserConsent",
                            trackId,
                            "given"
                        )
                        // The full SMS text is passed on; pulling the code out of it is left to
                        // saveOTP.
                        autofillHandler!!.saveOTP(message)
                    }
                } else {
                    // Consent canceled
                    PaymentTracker.trackEventWithValue(
                        "SDKBankPageAutofillSMSUserConsent",
                        trackId,
                        "denied"
                    )
                }
            }
            // Tells the page that the UPI app was closed, with its result code
            105 -> webView.loadUrl("javascript:window.upiIntent.intentAppClosed($resultCode);")
        }
        // super still runs for both handled request codes and for any other code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class PaymentWebviewClient : WebViewClient() {
        /**
         * The callback's boolean decides whether the WebView stops. For example,
         * responseUrl?status=failed makes the activity finish with code 997 and returns true, so
         * loading stops.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return if (url.startsWith(responseUrl)) {
                callback.handleRedirectUrl(url)
            } else false
        }

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Fires on every navigation, so the host records each URL, including redirects, and
            // the progress view shows again.
            callback.onWebPageLoaded(url)
            rootView.findViewById<View>(R.id.renamedprogress).visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            val handler = autofillHandler
            if (handler != null) {
                // Asks page JavaScript to evaluate the expression from isACSPageJS and pass the
                // result back to the handler through Android.isACSPage.
                handler.webView.loadUrl("javascript:Android.isACSPage(" + handler.autofillData.isACSPageJS() + ");")
            }
            callback.onLoadSuccess()
            rootView.findViewById<View>(R.id.renamedwebView).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.renamedprogress).visibility = View.GONE
        }

        /**
         * Any load error hides both the WebView and the progress view. The host's onLoadFailure
         * then shows a toast and pops the back stack.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            rootView.findViewById<View>(R.id.renamedwebView).visibility = View.GONE
            rootView.findViewById<View>(R.id.renamedprogress).visibility = View.GONE
            callback.onLoadFailure()
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        /**
         * Answers basic-auth challenges only from the configured payments host. Every other
         * challenge goes to the default handler, which cancels the request.
         */
        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String,
            realm: String?
        ) {
            val environmentData = PaymentKitConfig.environmentData
            if (environmentData != null) {
                val baseUrl = environmentData.paymentsBaseUrl
                // The host comparison ignores case, and the configured credentials must be
                // present.
                if (Uri.parse(baseUrl).host.equals(host, ignoreCase = true) && environmentData.paymentsBasicAuth != null) {
                    // The parsed array is read as username at index 0 and password at index 1.
                    val values = BasicAuthParser.parse(environmentData.paymentsBasicAuth!!)
                    handler!!.proceed(values[0], values[1])
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }
    }
}
