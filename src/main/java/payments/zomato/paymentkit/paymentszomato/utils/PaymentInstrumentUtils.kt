package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Intent
import payments.zomato.paymentkit.models.PaymentInstrument

/** Reads the payment method that a payment screen handed back in its result. */
object PaymentInstrumentUtils {

    /**
     * The instrument under "payment_instrument", as the payment screens put it; a result without
     * one gives an empty instrument, so trackers read nulls rather than fail.
     */
    @JvmStatic
    fun getPaymentInstrumentFromIntent(intent: Intent?): PaymentInstrument =
        (intent?.getSerializableExtra("payment_instrument") as? PaymentInstrument) ?: PaymentInstrument()
}
