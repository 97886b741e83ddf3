package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Intent
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/** Reads the payment method that a payment screen handed back in its result. */
object PaymentInstrumentUtils {

    /**
     * The instrument under "payment_instrument", as the payment screens put it; the methods page
     * instead hands back the chosen method under its kind ("saved_card", "linked_wallet", "saved_bank",
     * "bank_transfer", "upi_data", "upi_collect"), made into an instrument here. A result without
     * either gives an empty instrument, so trackers read nulls rather than fail.
     */
    @JvmStatic
    fun getPaymentInstrumentFromIntent(intent: Intent?): PaymentInstrument {
        (intent?.getSerializableExtra("payment_instrument") as? PaymentInstrument)?.let { return it }
        val extras = intent?.extras ?: return PaymentInstrument()
        for (key in extras.keySet()) {
            return when (val method = extras.getSerializable(key)) {
                is ZCard -> paymentMethodFactory.toCardMethod(method)
                is ZWallet -> paymentMethodFactory.toWalletMethod(method)
                is ZBank -> paymentMethodFactory.toBankMethod(method).let {
                    if (key == "bank_transfer") it.copy(paymentMethodType = key, paymentMethod = key) else it
                }
                is ZUpi -> paymentMethodFactory.toUpiMethod(method)
                is ZUPICollect -> PaymentInstrument(displayText = method.vpa, imageUrl = method.imageUrl, paymentMethodType = "upi_collect",
                    paymentMethodId = method.vpaID?.toString(), instrument = method, paymentMethod = "upi_collect", paymentMethodName = method.vpa)
                else -> continue
            }
        }
        return PaymentInstrument()
    }
}
