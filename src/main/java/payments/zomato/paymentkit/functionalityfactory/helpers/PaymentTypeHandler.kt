/*
 * Chooses one payment flow for a request and instrument, and returns the result built by the
 * matching subclass handler. resolve tests its conditions in order and calls the first handler
 * that matches, so the order settles any overlap between them.
 */
package payments.zomato.paymentkit.functionalityfactory.helpers

import payments.zomato.paymentkit.common.PaymentMethodSets
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.ParamUtils

abstract class PaymentTypeHandler<T>(val request: PaymentRequest, val instrument: PaymentInstrument) {

    abstract fun handleZeroAmount(): T
    abstract fun handleFullCredits(): T
    abstract fun handleCard(): T
    abstract fun handleWallet(): T
    abstract fun handleNetBanking(): T
    abstract fun handleUpi(): T
    abstract fun handleUpiCollect(): T
    abstract fun handleListedMethod(): T
    abstract fun handlePayOnDelivery(): T
    abstract fun handleCheckout(): T

    fun resolve(): T = when {
        ParamUtils.parseAmount(request.amount) == 0f ->
            handleZeroAmount()

        // Credits that cover the amount beat any method type. An amount of 100 with credits of 150
        // gives -50, so handleFullCredits runs.
        ParamUtils.parseAmount(request.amount) - ParamUtils.parseAmount(request.credits) <= 0 ->
            handleFullCredits()

        instrument.paymentMethodType == "card" ->
            handleCard()

        instrument.paymentMethodType in listOf("netbanking", "bank_transfer") ->
            handleNetBanking()

        instrument.paymentMethodType in listOf("wallet", "postpaid_wallet") ->
            handleWallet()

        instrument.paymentMethodType == "upi" ->
            handleUpi()

        // The offline set is checked before upi_collect, pay_on_delivery and checkout, so if any
        // of those types is in the set, it goes to handleListedMethod.
        instrument.paymentMethodType in PaymentMethodSets.offlinePaymentMethods ->
            handleListedMethod()

        instrument.paymentMethodType == "upi_collect" ->
            handleUpiCollect()

        instrument.paymentMethodType == "pay_on_delivery" ->
            handlePayOnDelivery()

        // Any type left unmatched after checkout throws a RuntimeException.
        instrument.paymentMethodType == "checkout" ->
            handleCheckout()

        else ->
            throw RuntimeException("[CRASH] ambiguous payment method type")
    }
}
