package payments.zomato.paymentkit.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import payments.zomato.paymentkit.models.AutofillData
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * The bank page's "Android" script bridge for OTP autofill: the page reports whether it is the
 * OTP page, and the OTP read from the SMS (with the user's consent) is filled into it.
 */
class AutofillHandler(
    val trackId: String,
    val autofillData: AutofillData,
    val webView: WebView,
) {
    // Set once the page says it is the bank's OTP page; only then is the user asked for the SMS.
    @Volatile
    var asksForConsentPermission: Boolean = false

    // The SMS consent is asked once per page.
    @Volatile
    var hasAskedForConsentPermission: Boolean = false

    @JavascriptInterface
    fun isACSPage(isAcsPage: Boolean) {
        asksForConsentPermission = isAcsPage
        if (isAcsPage) {
            PaymentTracker.trackEvent("SDKBankPageAutofillACSPageDetected", trackId)
        }
    }

    fun saveOTP(message: String) {
        hasAskedForConsentPermission = true
        val otp = autofillData.extractOtp(message) ?: return
        val script = autofillData.fillOtpJS(otp) ?: return
        webView.post { webView.evaluateJavascript(script, null) }
        PaymentTracker.trackEvent("SDKBankPageAutofillOTPFilled", trackId)
    }
}
