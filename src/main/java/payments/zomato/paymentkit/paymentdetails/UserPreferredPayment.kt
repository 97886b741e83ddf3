package payments.zomato.paymentkit.paymentdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The user's saved default payment method, with the saved object of its type. */
data class UserPreferredPayment(
    @Expose @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @Expose @SerializedName("payment_category") val paymentCategory: String? = null,
    @Expose @SerializedName("default_payment_object") val defaultPaymentObject: DefaultPaymentObject? = null,
    @Expose @SerializedName("display_text") val displayText: String? = null,
    @Expose @SerializedName("image_url") val imageUrl: String? = null,
    @Expose @SerializedName("subtitle") val subtitle: String? = null,
    @Expose @SerializedName("subtitle_color") val subtitleColor: String? = null,
    @Expose @SerializedName("status") val status: Int? = null,
    @Expose @SerializedName("cart_checkout_text") val cartCheckoutText: String? = null,
    @Expose @SerializedName("right_subtitle") val rightSubtitle: String? = null,
    @Expose @SerializedName("right_subtitle_color") val rightSubtitleColor: String? = null,
    @Expose @SerializedName("should_retain_payment_method") val shouldRetainPaymentMethod: Boolean? = null,
    @Expose @SerializedName("show_default_payment") val showDefaultPayment: Boolean? = null,
    @Expose @SerializedName("description_bg_color") val descriptionBgColorData: ColorData? = null,
    @Expose @SerializedName("description_color") val descriptionColorData: ColorData? = null,
    @Expose @SerializedName("description_config") val descriptionConfig: DescriptionConfig? = null,
    @Expose @SerializedName("payment_forward_params") val paymentForwardParams: String? = null,
) : Serializable
