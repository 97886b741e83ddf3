package payments.zomato.paymentkit.retryv2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import java.io.Serializable

/**
 * The bottom of the payment retry sheet: an optional consent checkbox (e.g. to fall back to cash
 * on delivery), the checkout button and a plain button under it.
 */
data class RetrySheetBottomContainer(
    @Expose @SerializedName("checkbox_container") val bottomCheckboxContainer: ImageTextCheckBox3Data? = null,
    @Expose @SerializedName("checkout_button") val checkoutButton: CheckoutButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton1: ButtonData? = null,
    @Expose @SerializedName("bottom_button_2") val bottomButton2: ButtonData? = null,
) : Serializable {
    val bottomButton: ButtonData?
        get() = bottomButton1
}
