package payments.zomato.paymentkit.models

import android.content.Intent

/** What the payment flow started for a promo produced: a chosen method, or a page to open first. */
sealed class PaymentResult {
    class InstrumentSelected(val instrument: PaymentInstrument?) : PaymentResult()

    class IntentRequired(val intent: Intent) : PaymentResult()
}
