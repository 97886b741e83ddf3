/*
 * Picks where the params come from by testing the instrument's type string and the class of its
 * default object in a fixed order, and the first match wins. Most branches need both tests to
 * agree, but the wallet branch tests only the object and the offline branch only the type. The
 * card, wallet, UPI, UPI-collect and pay-on-delivery builders get the instrument's credits
 * separately. The netbanking, offline and checkout builders get the whole instrument instead.
 */
package payments.zomato.paymentkit.functionalityfactory.helpers

import android.content.Context
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentMethodSets
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.implementations.CheckoutHandlerImpl
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.paymentMethodFactory
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * The make-payment params of one payment: built by the method's own kind (card, bank, wallet,
 * UPI ...) when the instrument holds that kind's object, else as a checkout with the instrument's
 * type and id.
 */
class MakePaymentParamsBuilder(
    private val context: Context,
    private val paymentRequest: PaymentRequest,
    private val paymentInstrument: PaymentInstrument
) {

    fun buildParams(): Map<String, String> {
        val type = paymentInstrument.paymentMethodType
        val method = paymentInstrument.defaultObject
        val zomatoMoney = paymentInstrument.zomatoMoney
        return when {
            // For example, type "card" with a ZCard object uses cardParams. Type "card" with any
            // other object skips every object branch and ends in checkout, unless "card" is in the
            // offline set.
            type == "card" && method is ZCard ->
                paymentMethodFactory.cardParams(context, paymentRequest, method, zomatoMoney)
            (type == "netbanking" || type == "bank_transfer") && method is ZBank ->
                paymentMethodFactory.netBankingParams(paymentRequest, paymentInstrument)
            // Any ZWallet object takes this branch whatever the type string says, and it is tested
            // before the UPI, pay-on-delivery and offline checks.
            method is ZWallet ->
                paymentMethodFactory.walletParams(paymentRequest, method, zomatoMoney)
            type == "upi" && method is ZUpi ->
                paymentMethodFactory.upiParams(paymentRequest, method, zomatoMoney)
            type == "upi_collect" && method is ZUPICollect ->
                paymentMethodFactory.upiCollectParams(paymentRequest, method, zomatoMoney)
            type == "pay_on_delivery" && method is ZPayOnDelivery ->
                paymentMethodFactory.payOnDeliveryParams(paymentRequest, method, zomatoMoney)
            // Reached only when no type-and-object pair above matched, for example type "upi" with
            // an object that is not a ZUpi.
            type in PaymentMethodSets.offlinePaymentMethods ->
                paymentMethodFactory.offlineParams(paymentRequest, paymentInstrument)
            else -> CheckoutHandlerImpl().buildRequestParams(paymentRequest, paymentInstrument)
        }
    }
}
