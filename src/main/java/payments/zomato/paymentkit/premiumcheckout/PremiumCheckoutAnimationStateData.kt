package payments.zomato.paymentkit.premiumcheckout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

/** The center texts and image/animation of one state, and an animation drawn over the screen. */
class PremiumCheckoutAnimationStateData(
    @Expose @SerializedName("center_container") val centerContainerData: PremiumCheckoutCenterContainerData? = null,
    @Expose @SerializedName("overlay_animation") val overlayAnimationData: AnimationData? = null,
) : Serializable
