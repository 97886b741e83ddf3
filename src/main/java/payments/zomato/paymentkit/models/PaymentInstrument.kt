package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.paymentdetails.DescriptionConfig
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * The payment method the user picked, as the cart shows it and the payment call sends it:
 * its type and id, what to display, and the card, wallet, bank ... it stands for (instrument).
 * Status "1" means it can be used now, "0" that it can't.
 */
data class PaymentInstrument(
    @Expose @SerializedName("display_text") val displayText: String? = null,
    @Expose @SerializedName("image_url") val imageUrl: String? = null,
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @Expose @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @Expose @SerializedName("subtitle") val subtitle: String? = null,
    @Expose @SerializedName("subtitle_color") val subtitleColor: String? = null,
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("instrument") val instrument: PaymentMethodType? = null,
    @Expose @SerializedName("payment_method") val paymentMethod: String? = null,
    @Expose @SerializedName("payment_method_name") val paymentMethodName: String? = null,
    @Expose @SerializedName("payment_method_subtype") val paymentMethodSubtype: String? = null,
    @Expose @SerializedName("cart_checkout_text") val cartCheckoutText: String? = null,
    @Expose @SerializedName("right_subtitle") val rightSubtitle: String? = null,
    @Expose @SerializedName("right_subtitle_color") val rightSubtitleColor: String? = null,
    @Expose @SerializedName("wallet_type") val walletType: String? = null,
    @Expose @SerializedName("should_retain_payment_method") val shouldRetainPaymentMethod: Boolean? = null,
    @Expose @SerializedName("show_default_payment") val showDefaultPayment: Boolean? = null,
    @Expose @SerializedName("description_bg_color") val descriptionBgColorData: ColorData? = null,
    @Expose @SerializedName("description_color") val descriptionColorData: ColorData? = null,
    @Expose @SerializedName("description_config") val descriptionConfig: DescriptionConfig? = null,
    @Expose @SerializedName("payment_forward_params") val paymentForwardParams: String? = null,
    @Expose @SerializedName("post_params") val postParams: String? = null,
    // The app's own credits, applied on top of this method when the user chose so.
    @Expose @SerializedName("zomato_money") var zomatoMoney: ZWallet? = null,
    // The method's type as promos name it, which can differ from paymentMethodType.
    @Expose @SerializedName("payment_method_type_for_promo") val paymentMethodTypeForPromo: String? = null,
) : Serializable {
    // Names other callers read the same values by.
    val defaultObject: PaymentMethodType?
        get() = instrument

    val imageURL: String?
        get() = imageUrl
}
