/*
 * Sends each finished edit of the OTP input field to the view model as a string; the other two
 * callbacks do nothing.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(
    val activity: NativeOTPActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Text is read from the activity's field rather than the passed editable, and nothing is
        // sent if the field, its edit text or the view model is null.
        activity.otpInputField?.editText?.let { otpInputField ->
            activity.viewModel?.onOtpTextChanged(
                otpInputField.text.toString()
            )
        }
    }

}
