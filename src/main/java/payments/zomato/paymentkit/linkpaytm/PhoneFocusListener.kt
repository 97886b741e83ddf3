/*
 * Reports the phone number typed on the wallet-linking screen to the payment tracker when that
 * field loses focus.
 */
package payments.zomato.paymentkit.linkpaytm

import android.text.TextUtils
import android.view.View
import payments.zomato.paymentkit.tracking.PaymentTracker

class PhoneFocusListener(val views: LinkWalletActivity.LinkWalletViews) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Empty or null text is skipped, so clearing the field sends no event.
            if (views.phoneInput.editText.text != null && !TextUtils.isEmpty(views.phoneInput.editText.text)) {
                PaymentTracker.trackEventWithValue("SDKWalletLinkingPhoneNumberEntered", views.phoneInput.editText.text.toString())
            }
        }
    }
}
