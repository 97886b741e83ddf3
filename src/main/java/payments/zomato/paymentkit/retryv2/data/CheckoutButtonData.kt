/*
 * Gson model that pairs optional left and right button data with a flag to hide the left view. All
 * three fields may be null when absent.
 */
package payments.zomato.paymentkit.retryv2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.CartButtonRightButtonData

import java.io.Serializable

data class CheckoutButtonData(
    @Expose
    @SerializedName("should_hide_left_view")
    val shouldHideLeftView: Boolean? = null,

    @Expose
    @SerializedName("left_button")
    val leftButtonData: CartButtonLeftButtonData? = null,

    @Expose
    @SerializedName("right_button")
    val rightButtonData: CartButtonRightButtonData? = null
) : Serializable
