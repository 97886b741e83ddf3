/*
 * Maps payment data into the kit's models: a user's preferred payment into a PaymentInstrument, a
 * wallet into ZomatoCreditsInfo, and a default-payment-method request into an OkHttp form body.
 * getPreferredInstrument uses paymentMethodType to choose the matching sub-object of
 * defaultPaymentObject and reads that object's own name field. Third-party and postpaid wallet
 * categories then replace that choice with the wallet object. The other two methods copy fields
 * directly.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import okhttp3.FormBody
import org.json.JSONArray
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.ZomatoCreditsInfo
import payments.zomato.paymentkit.paymentdetails.UserPreferredPayment
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.DefaultHandler
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

class DefaultHandlerImpl : DefaultHandler {

    override fun getPreferredInstrument(userPreferredPaymentMethod: UserPreferredPayment): PaymentInstrument {
        // Each branch assigns a different concrete type to instrument. Kotlin smart-casts the
        // local to that assigned type, which is what lets each branch read its own name field
        // (vpa, name, displayText, displayName or cardName) after the null check.
        val instrument: PaymentMethodType?
        val instrumentName: String?
        var walletType: String?
        when (userPreferredPaymentMethod.paymentMethodType) {
            "upi_collect" -> {
                instrument = userPreferredPaymentMethod.defaultPaymentObject?.upiCollect
                instrumentName = if (instrument != null) {
                    instrument.vpa
                } else null
            }
            "bank_transfer" -> {
                instrument = userPreferredPaymentMethod.defaultPaymentObject?.bankTransferOption
                instrumentName = if (instrument != null) {
                    instrument.name
                } else null
            }
            "wallet" -> {
                instrument = userPreferredPaymentMethod.defaultPaymentObject?.wallet
                instrumentName = if (instrument != null) {
                    instrument.displayText
                } else null
                walletType = if (instrument != null) {
                    instrument.type
                } else null
            }
            "upi" -> {
                instrument = userPreferredPaymentMethod.defaultPaymentObject?.upiOption
                instrumentName = if (instrument != null) {
                    instrument.displayName
                } else null
            }
            "card" -> {
                instrument = userPreferredPaymentMethod.defaultPaymentObject?.card
                instrumentName = if (instrument != null) {
                    instrument.cardName
                } else null
            }
            "pay_on_delivery" -> {
                instrument = userPreferredPaymentMethod.defaultPaymentObject?.payOnDelivery
                instrumentName = if (instrument != null) {
                    instrument.displayName
                } else null
            }
            "netbanking" -> {
                instrument = userPreferredPaymentMethod.defaultPaymentObject?.bank
                instrumentName = if (instrument != null) {
                    instrument.name
                } else null
            }
            else -> {
                instrument = null
                instrumentName = null
            }
        }

        // This takes the wallet's type whatever the paymentMethodType is. A non-wallet preference
        // can therefore still carry a walletType when defaultPaymentObject has a wallet.
        walletType = userPreferredPaymentMethod.defaultPaymentObject?.wallet?.type

        // Only these two category strings count as external wallets. Any other category, including
        // null, keeps the type-specific instrument.
        val isExternalWallet: Boolean =
            userPreferredPaymentMethod.paymentCategory == "third_party_wallets" ||
                    userPreferredPaymentMethod.paymentCategory == "postpaid_wallets"

        var displayTitle: String? = instrumentName
        var walletPaymentType: PaymentMethodType? = instrument

        // External wallets always use the wallet of the default payment object
        if (isExternalWallet) {
            walletPaymentType = userPreferredPaymentMethod.defaultPaymentObject?.wallet
            displayTitle = userPreferredPaymentMethod.defaultPaymentObject?.wallet?.displayText
        }

        // paymentMethodType is forced to "wallet" for external wallets, while paymentMethod keeps
        // the raw type. For example, category "postpaid_wallets" with type "upi" gives
        // paymentMethodType "wallet", paymentMethod "upi", the wallet object as instrument, and
        // the wallet's displayText as the name. The remaining fields are copied straight from the
        // preference.
        return PaymentInstrument(
            displayText = userPreferredPaymentMethod.displayText,
            imageUrl = userPreferredPaymentMethod.imageUrl,
            paymentMethodType = if (isExternalWallet) "wallet" else userPreferredPaymentMethod.paymentMethodType,
            paymentMethodId = "${userPreferredPaymentMethod.paymentMethodId}",
            subtitle = userPreferredPaymentMethod.subtitle,
            subtitleColor = userPreferredPaymentMethod.subtitleColor,
            status = "${userPreferredPaymentMethod.status}",
            instrument = walletPaymentType,
            paymentMethod = userPreferredPaymentMethod.paymentMethodType,
            paymentMethodName = displayTitle,
            cartCheckoutText = userPreferredPaymentMethod.cartCheckoutText,
            rightSubtitle = userPreferredPaymentMethod.rightSubtitle,
            rightSubtitleColor = userPreferredPaymentMethod.rightSubtitleColor,
            walletType = walletType,
            shouldRetainPaymentMethod = userPreferredPaymentMethod.shouldRetainPaymentMethod,
            showDefaultPayment = userPreferredPaymentMethod.showDefaultPayment,
            descriptionBgColorData = userPreferredPaymentMethod.descriptionBgColorData,
            descriptionColorData = userPreferredPaymentMethod.descriptionColorData,
            descriptionConfig = userPreferredPaymentMethod.descriptionConfig,
            paymentForwardParams = userPreferredPaymentMethod.paymentForwardParams
        )
    }

    /**
     * Balance and wallet_id are turned into text through string templates. The currency, balance
     * display text, name and type are copied as they are.
     */
    override fun getCreditsInfo(
        zWallet: ZWallet
    ): ZomatoCreditsInfo = ZomatoCreditsInfo(
        creditsValue = "${zWallet.balance}",
        creditsCurrency = zWallet.wallet_currency,
        creditsDisplay = zWallet.balance_display,
        creditsName = zWallet.displayText,
        creditsId = "${zWallet.wallet_id}",
        creditsType = zWallet.type
    )

    /**
     * The first ten fields are passed to FormBodyUtils.addField on every call in this order. The
     * last three are added only when present.
     */
    override fun buildFormBody(defaultPaymentMethodRequest: DefaultPaymentMethodRequest): FormBody {
        val builder = FormBody.Builder()
        FormBodyUtils.addField(builder, "online_payments_flag", defaultPaymentMethodRequest.onlinePaymentsFlag)
        FormBodyUtils.addField(builder, "criteria", defaultPaymentMethodRequest.criteria)
        FormBodyUtils.addField(builder, "phone", defaultPaymentMethodRequest.phone)
        FormBodyUtils.addField(builder, "amount", defaultPaymentMethodRequest.amount)
        FormBodyUtils.addField(builder, "payment_method_id", defaultPaymentMethodRequest.paymentMethodId)
        FormBodyUtils.addField(builder, "payment_method_type", defaultPaymentMethodRequest.paymentMethodType)
        FormBodyUtils.addField(builder, "force_active_check", defaultPaymentMethodRequest.forceActiveCheck)
        FormBodyUtils.addField(builder, "additional_params", defaultPaymentMethodRequest.additionalParams)
        FormBodyUtils.addField(builder, "credits_used", defaultPaymentMethodRequest.creditsUsed)
        FormBodyUtils.addField(builder, "city_id", defaultPaymentMethodRequest.cityId)
        // Features are sent only when the list is neither null nor empty, serialised as JSON array
        // text by JSONArray. For example, the list a, b becomes ["a","b"].
        defaultPaymentMethodRequest.businessS2SFeatures?.takeUnless { it.isNullOrEmpty() }?.let { features ->
            FormBodyUtils.addField(builder, "business_s2s_features", JSONArray(features).toString())
        }
        // The Boolean is sent as the text "true" or "false".
        defaultPaymentMethodRequest.shouldRetainPaymentMethod?.let {
            FormBodyUtils.addField(builder, "should_retain_payment_method", it.toString())
        }
        defaultPaymentMethodRequest.paymentMethodSubtype?.let {
            FormBodyUtils.addField(builder, "payment_method_subtype", it)
        }
        return builder.build()
    }

}
