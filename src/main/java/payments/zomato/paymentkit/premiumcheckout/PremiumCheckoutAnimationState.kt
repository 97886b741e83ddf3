package payments.zomato.paymentkit.premiumcheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One animation state of the premium checkout screen; type is one of the fragment's *_STATE names. */
class PremiumCheckoutAnimationState(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("data") val data: PremiumCheckoutAnimationStateData? = null,
) : Serializable
