/*
 * Turns saved cards, banks, UPI ids and wallets into PaymentInstrument values, and builds the
 * string map a make-payment call sends for each kind of method. Every params builder except
 * walletParams goes through methodParams, which sets the method type and id and then copies the
 * order's fields from the PaymentRequest; builders with an extra field add it to the returned map
 * afterwards. Wallet conversion and wallet params both go to the one WalletHandlerImpl this class
 * holds. A null value is left out of a map rather than sent empty.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Context
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.implementations.WalletHandlerImpl
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/** The kit's one payment method factory. */
val paymentMethodFactory: PaymentMethodFactory = PaymentMethodFactory()

/**
 * Turns saved methods into payment instruments, and builds the make-payment params of each kind of
 * method. Every params map carries the order's fields; with credits (Zomato Money) in play the
 * payment becomes a recharge of that wallet paid by the method, as the checkout and wallet
 * handlers do it.
 */
class PaymentMethodFactory {

    // One handler serves both toWalletMethod and walletParams, so wallets are shaped and paid the
    // same way everywhere.
    private val walletHandler = WalletHandlerImpl()

    fun toWalletMethod(wallet: ZWallet): PaymentInstrument = walletHandler.walletToInstrument(wallet)

    // The type is always "upi", but paymentMethod takes the UPI's own type when it has one,
    // falling back to "upi".
    fun toUpiMethod(upi: ZUpi): PaymentInstrument = PaymentInstrument(
        displayText = upi.displayName,
        imageUrl = upi.imageUrl,
        paymentMethodType = "upi",
        paymentMethodId = upi.upiId,
        instrument = upi,
        paymentMethod = upi.type ?: "upi",
        paymentMethodName = upi.displayName,
    )

    // The id and status are turned into text through string templates, so the instrument holds
    // them as strings whatever their type in ZBank.
    fun toBankMethod(bank: ZBank): PaymentInstrument = PaymentInstrument(
        displayText = bank.name,
        imageUrl = bank.imageUrl,
        paymentMethodType = "netbanking",
        paymentMethodId = "${bank.id}",
        subtitle = bank.subtitle,
        subtitleColor = bank.subtitleColor,
        status = "${bank.status}",
        instrument = bank,
        paymentMethod = "netbanking",
        paymentMethodName = bank.name,
    )

    fun toCardMethod(card: ZCard): PaymentInstrument = PaymentInstrument(
        displayText = card.cardName,
        imageUrl = card.imageUrl,
        paymentMethodType = "card",
        paymentMethodId = "${card.cardId}",
        subtitle = card.subtitle,
        subtitleColor = card.subtitleColor,
        instrument = card,
        paymentMethod = "card",
        paymentMethodName = card.cardName,
    )

    fun cardParams(context: Context, request: PaymentRequest, card: ZCard, zomatoMoney: ZWallet?): HashMap<String, String> =
        methodParams(request, "card", "${card.cardId}", zomatoMoney).apply {
            // Added after the shared fields; a card with no token sends no card_token.
            ParamUtils.putParam("card_token", this, card.cardToken)
        }

    // Net banking and offline read the method type, id and credits wallet from the instrument
    // itself instead of taking them as separate arguments.
    fun netBankingParams(request: PaymentRequest, instrument: PaymentInstrument): HashMap<String, String> =
        methodParams(request, instrument.paymentMethodType, instrument.paymentMethodId, instrument.zomatoMoney)

    // The only builder not using methodParams: its keys and values come from WalletHandlerImpl.
    fun walletParams(request: PaymentRequest, wallet: ZWallet, zomatoMoney: ZWallet?): HashMap<String, String> =
        walletHandler.buildWalletParams(request, wallet, zomatoMoney)

    fun upiParams(request: PaymentRequest, upi: ZUpi, zomatoMoney: ZWallet?): HashMap<String, String> =
        methodParams(request, "upi", upi.upiId, zomatoMoney)

    fun offlineParams(request: PaymentRequest, instrument: PaymentInstrument): HashMap<String, String> =
        methodParams(request, instrument.paymentMethodType, instrument.paymentMethodId, instrument.zomatoMoney)

    fun upiCollectParams(request: PaymentRequest, upiCollect: ZUPICollect, zomatoMoney: ZWallet?): HashMap<String, String> =
        methodParams(request, "upi_collect", upiCollect.vpaID?.toString(), zomatoMoney).apply {
            // With no vpaID there is no payment_method_id, but the vpa is still sent.
            ParamUtils.putParam("vpa", this, upiCollect.vpa)
        }

    fun payOnDeliveryParams(request: PaymentRequest, payOnDelivery: ZPayOnDelivery, zomatoMoney: ZWallet?): HashMap<String, String> =
        methodParams(request, "pay_on_delivery", payOnDelivery.id, zomatoMoney)

    /**
     * The params of one method (its type and id) for the order in request; positive credits turn
     * them into a recharge of the user's wallet ("self" when it has no type).
     */
    private fun methodParams(request: PaymentRequest, methodType: String?, methodId: String?, zomatoMoney: ZWallet?): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Null, blank or unreadable credits parse to 0 and give a plain payment; "50" gives a
        // recharge, and "0" does not.
        if (ParamUtils.parseFloat(request.credits) <= 0) {
            ParamUtils.putParam("payment_method_type", params, methodType)
        } else {
            ParamUtils.putParam("payment_method_type", params, "wallet")
            // A missing credits wallet, or one with a null or empty type, recharges "self".
            ParamUtils.putParam("wallet_type", params, zomatoMoney?.type?.takeIf { it.isNotEmpty() } ?: "self")
            ParamUtils.putParam("recharge", params, "1")
            // transactionAmount reads the request's amount, so the recharge is for exactly the
            // order amount.
            ParamUtils.putParam("recharge_amount", params, request.transactionAmount)
            ParamUtils.putParam("recharge_method_type", params, methodType)
        }
        // The chosen method's id is sent in both branches; in a recharge it belongs to the method
        // paying for the recharge.
        ParamUtils.putParam("payment_method_id", params, methodId)
        // order_type and service_type both carry the request's serviceType.
        ParamUtils.putParam("order_type", params, request.serviceType)
        ParamUtils.putParam("country_id", params, request.countryId)
        ParamUtils.putParam("service_type", params, request.serviceType)
        ParamUtils.putParam("order_id", params, request.orderId)
        ParamUtils.putParam("amount", params, request.amount)
        ParamUtils.putParam("payments_hash", params, request.paymentsHash)
        ParamUtils.putParam("phone", params, request.phone)
        ParamUtils.putParam("city_id", params, request.cityId)
        ParamUtils.putParam("city_name", params, request.cityName)
        ParamUtils.putParam("address", params, request.address)
        ParamUtils.putParam("promo_code", params, request.promoCode)
        ParamUtils.putParam("res_cft", params, request.resCFT)
        ParamUtils.putParam("email", params, request.email)
        ParamUtils.putParam("gateway_info", params, request.gatewayInfo)
        request.mandateConfig?.let { ParamUtils.putParam("mandate_config", params, it) }
        // The mandate flag is sent as "1" or "0"; a null flag leaves the field out.
        request.mandateRegistration?.let { ParamUtils.putParam("mandate_registration", params, if (it) "1" else "0") }
        // This flag is sent as "true" or "false", unlike the mandate flag's "1" or "0".
        request.shouldRetainPaymentMethod?.let { ParamUtils.putParam("should_retain_payment_method", params, it.toString()) }
        // A new mutable map on each call, so callers such as cardParams can add their own fields
        // to it.
        return params
    }
}
