package payments.zomato.paymentkit.premiumcheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the premium checkout screen shows after a payment ("init_data" argument): the order it is
 * for (tracked with every animation event) and one entry per animation state.
 */
class PremiumCheckoutConfig(
    @Expose @SerializedName("order_id") val orderId: String? = null,
    @Expose @SerializedName("res_id") val resId: String? = null,
    @Expose @SerializedName("amount") val amount: String? = null,
    @Expose @SerializedName("play_order_success_sound") val playOrderSuccessSound: Boolean? = null,
    @Expose @SerializedName("animation_states") val animationStates: List<PremiumCheckoutAnimationState>? = null,
) : Serializable
