/*
 * Turns a checkout Subtype into a PaymentInstrument and builds the flat string map of parameters
 * for a checkout payment request. buildRequestParams picks between a direct payment and a wallet
 * recharge by the request's credits, then adds the same order, user and location fields in either
 * case. validateCheckout does no checks and lets every checkout through.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.CheckoutHandler
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentActionResult
import payments.zomato.paymentkit.paymentszomato.utils.ParamUtils

class CheckoutHandlerImpl : CheckoutHandler {
    /**
     * The Subtype itself is kept as the instrument, and its type fills both paymentMethodType and
     * paymentMethod. String templates turn id and status into text.
     */
    override fun toPaymentInstrument(checkout: Subtype): PaymentInstrument = PaymentInstrument(
        displayText = checkout.displayText,
        imageUrl = checkout.imageUrl,
        paymentMethodType = checkout.type,
        paymentMethodId = "${checkout.id}",
        subtitle = checkout.subtitle,
        subtitleColor = checkout.subtitleColor,
        status = "${checkout.status}",
        instrument = checkout,
        paymentMethod = checkout.type,
        paymentMethodName = checkout.displayText
    )

    override fun buildRequestParams(
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): HashMap<String, String> {
        val requestParams: HashMap<String, String> = HashMap()
        // With credits at zero or below, the instrument's own type is sent as the method.
        // Otherwise the request becomes a wallet recharge. For example, credits "50" gives
        // payment_method_type "wallet", recharge "1", recharge_amount set to transactionAmount,
        // and recharge_method_type set to the instrument's type.
        if (ParamUtils.parseFloat(paymentRequest.credits) <= 0) {
            ParamUtils.putParam("payment_method_type", requestParams,
                paymentInstrument.paymentMethodType
            )
        } else {
            ParamUtils.putParam("payment_method_type", requestParams, "wallet")
            // wallet_type falls back to "self" when zomatoMoney is null or its type is null or
            // empty.
            if (paymentInstrument.zomatoMoney?.type.isNullOrEmpty()) {
                ParamUtils.putParam("wallet_type", requestParams, "self")
            } else {
                ParamUtils.putParam("wallet_type", requestParams,
                    paymentInstrument.zomatoMoney?.type
                )
            }
            ParamUtils.putParam("recharge", requestParams, "1")
            ParamUtils.putParam("recharge_amount", requestParams,
                paymentRequest.transactionAmount
            )
            ParamUtils.putParam("recharge_method_type", requestParams,
                paymentInstrument.paymentMethodType
            )
        }
        // order_type and service_type both carry serviceType.
        ParamUtils.putParam("order_type", requestParams, paymentRequest.serviceType)
        ParamUtils.putParam("payment_method_id", requestParams,
            paymentInstrument.paymentMethodId
        )
        ParamUtils.putParam("country_id", requestParams, paymentRequest.countryId)
        ParamUtils.putParam("service_type", requestParams, paymentRequest.serviceType)
        ParamUtils.putParam("order_id", requestParams, paymentRequest.orderId)
        ParamUtils.putParam("amount", requestParams, paymentRequest.amount)
        ParamUtils.putParam("payments_hash", requestParams, paymentRequest.paymentsHash)
        ParamUtils.putParam("phone", requestParams, paymentRequest.phone)
        ParamUtils.putParam("city_id", requestParams, paymentRequest.cityId)
        ParamUtils.putParam("city_name", requestParams, paymentRequest.cityName)
        ParamUtils.putParam("address", requestParams, paymentRequest.address)
        ParamUtils.putParam("promo_code", requestParams, paymentRequest.promoCode)
        ParamUtils.putParam("res_cft", requestParams, paymentRequest.resCFT)
        ParamUtils.putParam("email", requestParams, paymentRequest.email)
        ParamUtils.putParam("gateway_info", requestParams, paymentRequest.gatewayInfo)
        // Mandate keys are added only when the request sets them. mandateRegistration true becomes
        // "1" and false becomes "0".
        paymentRequest.mandateConfig?.let {
            ParamUtils.putParam("mandate_config", requestParams, it)
        }
        paymentRequest.mandateRegistration?.let {
            ParamUtils.putParam("mandate_registration", requestParams, (if (it) 1 else 0).toString())
        }

        return requestParams
    }

    /**
     * Always returns a passing result and never reads the context, request or instrument.
     */
    override fun validateCheckout(
        context: Context,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): PaymentActionResult = PaymentActionResult(true)
}
