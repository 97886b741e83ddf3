/*
 * Routes each payment request from the client to a handler built for that call, and keeps no state
 * of its own between calls. createPayment picks the check to run before paying.
 * buildPaymentPayload turns MakePaymentParamsBuilder's params into JSON. The start methods pass
 * their arguments unchanged to the promo, default-method or process-payment handler. For promos,
 * the handler reports through PromoBasedPaymentMethodListener, and the private
 * PromoResultDispatcher translates each report into whichever of the three promo callback types
 * the caller passed.
 */
package payments.zomato.paymentkit.functionalityfactory

import android.app.Activity
import android.content.Context
import org.json.JSONObject
import payments.zomato.paymentkit.functionalityfactory.helpers.MakePaymentParamsBuilder
import payments.zomato.paymentkit.functionalityfactory.implementations.DefaultPaymentMethodHandlerImpl
import payments.zomato.paymentkit.functionalityfactory.implementations.ProcessPaymentHandlerImpl
import payments.zomato.paymentkit.functionalityfactory.implementations.PromoBasedPaymentMethodHandlerImpl
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryListener
import payments.zomato.paymentkit.makePayment.PaymentCallback
import payments.zomato.paymentkit.makePayment.PaymentFlowListener
import payments.zomato.paymentkit.makePayment.PaymentInformationCallback
import payments.zomato.paymentkit.makePayment.PaymentInformationListener
import payments.zomato.paymentkit.makePayment.PromoBasedPaymentMethodListener
import payments.zomato.paymentkit.makePayment.PromoPaymentListener
import payments.zomato.paymentkit.models.PaymentInformation
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.PaymentResult
import payments.zomato.paymentkit.models.PromoPaymentMethodResult
import payments.zomato.paymentkit.paymentmethodfactory.implementations.CheckoutHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.WalletHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.ZeroAmountHandlerImpl
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.ParamUtils
import payments.zomato.paymentkit.paymentszomato.utils.PaymentActionResult
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * What the payment client asks of the kit, each step handed to its handler: the check before
 * paying, the payment itself (once or with retries), the default method and a promo's methods.
 */
class FunctionalityFactory {

    /**
     * Whether the payment can go ahead with the method, or what must happen first: nothing left to
     * pay after credits needs no check, a wallet may need topping up, anything else is a checkout.
     */
    fun createPayment(activity: Activity, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): PaymentActionResult {
        // The as? cast yields null for a default object that is not a ZWallet, or for none at all,
        // so such instruments never reach the wallet branch.
        val wallet = paymentInstrument.defaultObject as? ZWallet
        return when {
            // The amount test comes first, so it wins over the instrument. Amount "0" with a
            // wallet goes to the zero-amount handler, "120.5" with a wallet goes to
            // WalletHandlerImpl, and "120.5" with a card falls through to checkout. Negative
            // amounts also take the zero-amount branch.
            ParamUtils.parseFloat(paymentRequest.amount) <= 0f ->
                ZeroAmountHandlerImpl().validate(activity, paymentRequest, paymentInstrument)
            wallet != null -> WalletHandlerImpl().getWalletAction(activity, wallet, paymentRequest)
            else -> CheckoutHandlerImpl().validateCheckout(activity, paymentRequest, paymentInstrument)
        }
    }

    /** The payment's params (and the eligibility info) as the JSON the business sends on. */
    fun buildPaymentPayload(
        context: Context,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument,
        eligibilityInfo: HashMap<String, String>?
    ): String {
        val payload = JSONObject()
        // The builder's params are put first, so the eligibility entries below can replace them.
        MakePaymentParamsBuilder(context, paymentRequest, paymentInstrument).buildParams().forEach { (key, value) -> payload.put(key, value) }
        // On a shared key, JSONObject.put replaces the param's value with the eligibility one. For
        // example, params {"amount":"100"} and eligibility {"amount":"90"} give "90". A null map
        // adds nothing.
        eligibilityInfo?.forEach { (key, value) -> payload.put(key, value) }
        return payload.toString()
    }

    fun startPromoPayment(
        context: Context,
        promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest,
        listener: PromoPaymentListener,
        currentInstrument: PaymentInstrument?
    ) {
        // The caller's listener is wrapped so the handler can report in
        // PromoBasedPaymentMethodListener terms. Each call gets its own dispatcher and handler,
        // and the current instrument, which may be null, goes along unchanged.
        PromoBasedPaymentMethodHandlerImpl().fetchEligibleMethods(
            context,
            promoBasedPaymentMethodRequest,
            PromoResultDispatcher(listener),
            currentInstrument
        )
    }

    fun startDefaultPayment(
        listener: PaymentFlowListener,
        defaultPaymentMethodRequest: DefaultPaymentMethodRequest,
        context: Context
    ) {
        // The listener goes to the handler as is. Per PaymentFlowListener, the outcome comes
        // through onDefaultPaymentMethodFetched or onDefaultPaymentMethodFailed, and each of these
        // fans out to the business's own method names.
        DefaultPaymentMethodHandlerImpl().execute(listener, defaultPaymentMethodRequest, context)
    }

    // The eligibility info goes into the make-payment form with the method's params.
    fun startPaymentWithCallback(
        activity: Activity,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument,
        listener: MakePaymentListener,
        eligibilityInfo: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest?
    ) {
        // paymentMethodRequest may be null here, unlike in the retry path. eligibilityInfo arrives
        // as the handler's initPaymentHeaders parameter, and the outcome reaches a
        // MakePaymentListener.
        ProcessPaymentHandlerImpl().processTappedItemPayment(
            activity, paymentRequest, paymentInstrument, listener, eligibilityInfo, paymentMethodRequest
        )
    }

    fun startPaymentWithRequest(
        activity: Activity,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument,
        listener: MakePaymentWithRetryListener,
        eligibilityInfo: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest
    ) {
        // Takes the same arguments as the single-attempt path, but paymentMethodRequest is
        // required. The listener hears a MakePaymentWithRetryCompleteInfo, whose Failure and
        // Verification cases carry what a retry needs.
        ProcessPaymentHandlerImpl().processTappedItemPaymentWithRetry(
            activity, paymentRequest, paymentInstrument, listener, eligibilityInfo, paymentMethodRequest
        )
    }

    /** Tells a promo's outcome to the caller in the terms of the callback it gave. */
    private class PromoResultDispatcher(private val listener: PromoPaymentListener) : PromoBasedPaymentMethodListener {

        override fun onPaymentMethodSelected(result: PromoPaymentMethodResult) {
            // The listener's type picks the translation. when takes the first match, so a listener
            // implementing more than one callback hears only through the earliest branch, and one
            // implementing none hears nothing. SnippetConfig2 carries a chosen instrument, while
            // FeedbackService carries an intent for a page where the user picks one.
            when (listener) {
                is PaymentInformationCallback -> listener.onPaymentInformation(
                    when (result) {
                        is PromoPaymentMethodResult.SnippetConfig2 ->
                            payments.zomato.paymentkit.models.ScratchCardSnippet.SnippetConfig2(result.paymentInstrument)
                        is PromoPaymentMethodResult.FeedbackService ->
                            payments.zomato.paymentkit.models.ScratchCardSnippet.IntentResult(result.intent)
                    }
                )
                is PaymentInformationListener -> when (result) {
                    is PromoPaymentMethodResult.SnippetConfig2 ->
                        listener.onPaymentInformation(PaymentInformation.Success(result.paymentInstrument))
                    // This listener has no page to open, so a choice it cannot make is a failure.
                    is PromoPaymentMethodResult.FeedbackService ->
                        listener.onPaymentInformation(PaymentInformation.Failure(REASON_SELECTION_NEEDED))
                }
                is PaymentCallback -> listener.onResult(
                    when (result) {
                        is PromoPaymentMethodResult.SnippetConfig2 -> PaymentResult.InstrumentSelected(result.paymentInstrument)
                        is PromoPaymentMethodResult.FeedbackService -> PaymentResult.IntentRequired(result.intent)
                    }
                )
            }
        }

        override fun onFallback() {
            // A fallback maps to each callback's own meaning. For PaymentInformationCallback the
            // promo goes ahead with the current method, while the other two callbacks hear it as a
            // failure. Here too, only the first matching branch runs.
            when (listener) {
                is PaymentInformationCallback -> listener.onFallbackSuccess()
                is PaymentInformationListener -> listener.onPaymentInformationFailed()
                is PaymentCallback -> listener.onPaymentFailed()
            }
        }
    }

    private companion object {
        /**
         * This is the reason a PaymentInformationListener receives when the promo's result needs a
         * page it cannot open.
         */
        const val REASON_SELECTION_NEEDED = "payment_method_selection_needed"
    }
}
