package payments.zomato.paymentkit.paymentszomato.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.ButtonData
import java.io.Serializable

/**
 * What the payment kit's alert box shows: a title and message, an optional icon, and up to two
 * buttons; dismissAfterAction closes it once a button is tapped.
 */
data class AlertBoxData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("positive_button") val positiveButton: ButtonData? = null,
    @Expose @SerializedName("negative_button") val negativeButton: ButtonData? = null,
    @Expose @SerializedName("dismiss_after_action") val dismissAfterAction: Boolean? = null,
    @Expose @SerializedName("cancel_on_touch_outside") val shouldCancelOnTouchOutside: Boolean? = null,
    @Expose @SerializedName("icon") val iconResource: String? = null,
    @Expose @SerializedName("icon_color") val iconColor: String? = null,
) : Serializable {
    // The names the alert box reads them by.
    val subtitle: String?
        get() = message
    val positiveButtonData: ButtonData?
        get() = positiveButton
    val negativeButtonData: ButtonData?
        get() = negativeButton
}
