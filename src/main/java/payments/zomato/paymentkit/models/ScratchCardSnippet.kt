package payments.zomato.paymentkit.models

import android.content.Intent

/**
 * The payment information a promo's check produced, as PaymentInformationCallback hears it: the
 * one method to use (SnippetConfig2), or a page to open where the user picks it (IntentResult).
 */
sealed class ScratchCardSnippet {
    data class SnippetConfig2(val instrument: PaymentInstrument) : ScratchCardSnippet()

    data class IntentResult(val intent: Intent) : ScratchCardSnippet()
}
