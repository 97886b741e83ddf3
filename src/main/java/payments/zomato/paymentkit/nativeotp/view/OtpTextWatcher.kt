/*
 * Watches the OTP edit box and sends its full text to the view model after every edit.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.text.Editable
import android.text.TextWatcher

class OtpTextWatcher(
    val activity: NativeOTPActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Reads the box's text directly instead of the passed editable; nothing happens if the box
        // or its text is null.
        activity.otpEditBox?.let {
            val s = it.text
            s?.let {
                // Only an exact match logs the event: with otpLength 6, the sixth digit logs it,
                // and the text is forwarded at any length.
                if (it.length == activity.otpLength) {
                    activity.trackEvent("SDKNativeOtpSubmitTapped")
                }
                activity.viewModel?.onOtpTextChanged(
                    s.toString()
                )
            }
        }
    }

}
