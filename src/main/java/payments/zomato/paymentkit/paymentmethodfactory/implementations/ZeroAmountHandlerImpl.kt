/*
 * Builds the form parameters for the zero amount payment flow by choosing a builder on
 * FormBodyUtils.paymentMethodFactory from the instrument's paymentMethodType string. validate does
 * no checking and reports success, so callers move straight on to createPaymentParams. Most
 * branches pass the request, the instrument's defaultObject cast to that method's model, and its
 * zomatoMoney value to the builder. Net banking, bank transfer and offline types pass the whole
 * instrument instead. An unrecognised type stops the flow with an exception.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentMethodSets
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.ZeroAmountHandler
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import payments.zomato.paymentkit.paymentszomato.utils.PaymentActionResult
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

class ZeroAmountHandlerImpl : ZeroAmountHandler {

    /**
     * Accepts every request and instrument without looking at them, so the result is always
     * PaymentActionResult(true).
     */
    override fun validate(
        context: Context,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): PaymentActionResult {
        return PaymentActionResult(true)
    }

    override fun createPaymentParams(context: Context, paymentRequest: PaymentRequest,
                                     paymentInstrument: PaymentInstrument
    ): HashMap<String, String> = when {
        // Branches are tested top to bottom with exact, case-sensitive string matches, and the
        // first match wins. A null type matches none of them and ends at the exception below. Only
        // the card builder also receives the context, and the cast throws if defaultObject is not
        // a ZCard.
        paymentInstrument?.paymentMethodType?. equals("card") == true -> {
            FormBodyUtils.paymentMethodFactory.cardParams(context, paymentRequest, paymentInstrument.defaultObject as ZCard, paymentInstrument.zomatoMoney)
        }

        // Net banking and bank transfer share one builder, which reads what it needs from the
        // whole instrument rather than from a cast default object.
        paymentInstrument?.paymentMethodType?. equals("netbanking") == true || paymentInstrument?.paymentMethodType?. equals("bank_transfer") == true -> {
            FormBodyUtils.paymentMethodFactory.netBankingParams(paymentRequest, paymentInstrument)
        }

        paymentInstrument?.paymentMethodType?. equals("wallet") == true -> {
            FormBodyUtils.paymentMethodFactory.walletParams(paymentRequest, paymentInstrument.defaultObject as ZWallet, paymentInstrument.zomatoMoney)
        }

        paymentInstrument?.paymentMethodType?. equals("upi") == true -> {
            FormBodyUtils.paymentMethodFactory.upiParams(paymentRequest, paymentInstrument.defaultObject as ZUpi, paymentInstrument.zomatoMoney)
        }

        // This set check comes before the upi_collect and pay_on_delivery branches, so either type
        // would go to offlineParams if the set contained it.
        paymentInstrument?.paymentMethodType in PaymentMethodSets.offlinePaymentMethods -> {
            FormBodyUtils.paymentMethodFactory.offlineParams(paymentRequest, paymentInstrument)
        }

        paymentInstrument?.paymentMethodType?. equals("upi_collect") == true -> {
            FormBodyUtils.paymentMethodFactory.upiCollectParams(paymentRequest, paymentInstrument.defaultObject as ZUPICollect, paymentInstrument.zomatoMoney)
        }

        paymentInstrument?.paymentMethodType?. equals("pay_on_delivery") == true -> {
            FormBodyUtils.paymentMethodFactory.payOnDeliveryParams(paymentRequest, paymentInstrument.defaultObject as ZPayOnDelivery, paymentInstrument.zomatoMoney)
        }

        else -> {
            // Reached for a null type or any string not matched above, so no parameters are
            // returned for it.
            throw RuntimeException("[CRASH] ambiguous payment method type in zero amount flow")
        }
    }
}
