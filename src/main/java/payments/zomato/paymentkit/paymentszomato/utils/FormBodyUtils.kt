package payments.zomato.paymentkit.paymentszomato.utils

import okhttp3.FormBody

/**
 * Adds a field to a payment server form. A null value leaves the field out, so the server can tell
 * "not set" from an empty or false value; anything else is sent as its string form.
 */
fun addField(builder: FormBody.Builder, key: String, value: Any?) {
    if (value != null) {
        builder.add(key, value.toString())
    }
}

@JvmName("addFieldTo")
fun FormBody.Builder.addField(key: String, value: Any?) {
    addField(this, key, value)
}

fun FormBody.Builder.addParam(key: String, value: Any?) {
    addField(this, key, value)
}

fun FormBody.Builder.addFormField(key: String, value: Any?) {
    addField(this, key, value)
}

fun FormBody.Builder.addFormBodyField(key: String, value: Any?) {
    addField(this, key, value)
}

/** The form helpers for callers that name them through this object (the Java ones among them). */
object FormBodyUtils {
    // The kit's factories, reached through here by the client and the handlers.
    @JvmStatic
    val paymentMethodFactory: PaymentMethodFactory
        get() = payments.zomato.paymentkit.paymentszomato.utils.paymentMethodFactory

    @JvmStatic
    val functionalityFactory: payments.zomato.paymentkit.functionalityfactory.FunctionalityFactory =
        payments.zomato.paymentkit.functionalityfactory.FunctionalityFactory()

    @JvmStatic
    fun addField(builder: FormBody.Builder, key: String, value: Any?) {
        payments.zomato.paymentkit.paymentszomato.utils.addField(builder, key, value)
    }

    @JvmStatic
    fun addParam(builder: FormBody.Builder, key: String, value: Any?) {
        payments.zomato.paymentkit.paymentszomato.utils.addField(builder, key, value)
    }

    @JvmStatic
    fun makeAddFieldsToBuilder(builder: FormBody.Builder, key: String, value: Any?) {
        payments.zomato.paymentkit.paymentszomato.utils.addField(builder, key, value)
    }

    // The default payment answer read the way the default handler reads it.
    @JvmStatic
    fun toPaymentInstrument(userPreferredPayment: payments.zomato.paymentkit.paymentdetails.UserPreferredPayment): payments.zomato.paymentkit.models.PaymentInstrument =
        payments.zomato.paymentkit.paymentmethodfactory.implementations.DefaultHandlerImpl().getPreferredInstrument(userPreferredPayment)

    @JvmStatic
    fun toZomatoCreditsInfo(zWallet: payments.zomato.paymentkit.wallets.ZWallet): payments.zomato.paymentkit.models.ZomatoCreditsInfo =
        payments.zomato.paymentkit.paymentmethodfactory.implementations.DefaultHandlerImpl().getCreditsInfo(zWallet)

    // Extras that open PaymentsFragmentContainerActivity on the card CVV page for this card and
    // amount (the keys its CVV branch reads).
    @JvmStatic
    fun createPaymentBundle(card: payments.zomato.paymentkit.cards.ZCard?, amount: String?): android.os.Bundle =
        android.os.Bundle().apply {
            putSerializable("card", card)
            putBoolean("CardCVVFragment", true)
            putString("amount", amount)
        }

    // The default payment request's form, as the default handler builds it.
    @JvmStatic
    fun buildDefaultPaymentFormBody(request: payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest): FormBody =
        payments.zomato.paymentkit.paymentmethodfactory.implementations.DefaultHandlerImpl().buildFormBody(request)
}
