package payments.zomato.paymentkit.models

import android.content.Intent

/**
 * What the promo's payment method check decides: one eligible method, chosen without asking
 * (SnippetConfig2), or a page to start where the user picks among several (FeedbackService).
 */
sealed class PromoPaymentMethodResult {
    data class SnippetConfig2(val paymentInstrument: PaymentInstrument) : PromoPaymentMethodResult()

    data class FeedbackService(val intent: Intent) : PromoPaymentMethodResult()
}
