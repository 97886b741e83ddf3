/*
 * Renders the touchpoint message into the bound textView each time maxPoints changes, followed by
 * a clickable terms link.
 */
package payments.zomato.paymentkit.adcbtouchpoints.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.application.zomato.district.R
import com.zomato.lifecycle.Observer
import payments.zomato.paymentkit.databinding.PaymentsAdcbTouchpointsActivityBinding

class TouchPointsObserver(private val activity: ADCBTouchPointsActivity, private val binding: PaymentsAdcbTouchpointsActivityBinding) : Observer<String?> {
    override fun onChanged(it: String?) {
        // Clickable terms link appended after the message text
        val spannable = SpannableString(" ${activity.getString(R.string.payments_TnC)}")
        // The span covers the whole string, including the leading space, so the space is clickable
        // too.
        spannable.setSpan(
            ADCBTouchPointsActivity.TermsSpan(activity),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.textView.apply {
            // A null message leaves only the link text.
            text = it
            append(spannable)
            // Without LinkMovementMethod the span's onClick never fires. The transparent highlight
            // hides the press background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
