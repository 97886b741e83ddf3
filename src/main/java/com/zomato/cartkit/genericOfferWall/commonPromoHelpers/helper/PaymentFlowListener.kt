/*
 * Routes payment SDK callbacks for one handshake request back into a CommonPromoHelper. onStart
 * marks the request's promo as in progress. onResult and onPaymentFailed clear that state, then
 * publish the outcome: a selected promo with or without an instrument, or an intent paired with a
 * request code on activityResult.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.TriggerPaymentHandshakeFlowRequest
import kotlin.Pair
import payments.zomato.paymentkit.makePayment.PaymentCallback
import payments.zomato.paymentkit.models.PaymentResult

class PaymentFlowListener(
    val helper: CommonPromoHelper,
    val request: TriggerPaymentHandshakeFlowRequest
) : PaymentCallback {
    override fun onResult(information: PaymentResult) {
        val promoId = request.promoCode
        val isTyped = request.isTypedPromo
        // Progress is cleared before branching, so the promo stops showing as busy whatever result
        // type arrives.
        helper.updatePromoState(promoId.orEmpty(), isTyped, false)

        // Any result other than these two only clears the progress state.
        when (information) {
            is PaymentResult.InstrumentSelected ->
                helper.selectedPromo.setValue(
                    CommonSelectedPromoModel(
                        request.promoCode,
                        request.paymentSdkData,
                        information.instrument,
                        "promo",
                        "auto"
                    )
                )

            is PaymentResult.IntentRequired ->
                helper.activityResult.value =
                    Pair(information.intent, 980)

            else -> {}
        }
    }

    override fun onPaymentFailed() {
        val promoId = request.promoCode
        val isTyped = request.isTypedPromo
        helper.updatePromoState(promoId.orEmpty(), isTyped, false)
        // A failed payment still publishes the promo code and SDK data, just without an
        // instrument.
        helper.selectedPromo.setValue(
            CommonSelectedPromoModel(
                request.promoCode,
                request.paymentSdkData
            )
        )
    }

    override fun onStart() {
        val promoId = request.promoCode
        val isTyped = request.isTypedPromo
        helper.updatePromoState(promoId.orEmpty(), isTyped, true)
    }
}
