/*
 * Routes payment messages from the web layer to a host-supplied PaymentDelegate. The incoming
 * params are read as a PaymentBridgePayload, and its step string picks which delegate callback
 * runs. Some steps also pass the payload data along. The bridge never returns anything to the web
 * side.
 */
package com.quavaren.webkit.bridges.payments

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams

class PaymentBridge(
    private val delegate: PaymentDelegate
) : WebBridge<WebBridgeParams> {

    interface PaymentDelegate {
        fun init(data: PaymentBridgePayload.Data?)
        fun makePayment(data: PaymentBridgePayload.Data?)
        fun onPaymentBasedPromo(data: PaymentBridgePayload.Data?)
        fun onCheckoutFailed()

        fun onRightButtonTapped()
        fun onLeftButtonTapped()

        fun refresh(data: PaymentBridgePayload.Data?)
    }

    override val name: String
        get() = "payments"

    /**
     * A params object that is not a PaymentBridgePayload fails the cast. A null params, a null
     * step or an unknown step matches no branch and does nothing.
     */
    override suspend fun call(params: WebBridgeParams?): String? {
        when ((params as PaymentBridgePayload?)?.step) {
            "init" -> {
                // The non-null assertion holds because a matched step is non-null, so params is
                // non-null too.
                delegate.init(params!!.data)
            }

            "make_payment" -> {
                delegate.makePayment(params!!.data)
            }

            "payment_based_promo" -> {
                delegate.onPaymentBasedPromo(params!!.data)
            }

            "checkout_failed" -> {
                delegate.onCheckoutFailed()
            }

            "right_button_tapped" -> {
                delegate.onRightButtonTapped()
            }

            "left_button_tapped" -> {
                delegate.onLeftButtonTapped()
            }
            "refresh" -> {
                delegate.refresh(params!!.data)
            }
        }
        // The web caller always gets null, whichever step ran.
        return null
    }
}
