package payments.zomato.paymentkit.ui.molecules.alertboxtype2

import androidx.annotation.StyleRes
import java.io.Serializable

/**
 * The small alert of the payment pages: an icon-font icon in a colour, a message, and a subtitle
 * that becomes the button's label; whether the dialog has rounded corners, closes on an outside
 * touch or can be cancelled, and the message's text style.
 */
data class AlertBoxType2Data(
    val iconResource: String? = null,
    val message: String? = null,
    val iconColor: String? = null,
    val subtitle: String? = null,
    val hasRoundedCorners: Boolean? = null,
    val shouldCancelOnTouchOutside: Boolean? = null,
    val isCancelable: Boolean? = null,
    @StyleRes val textStyle: Int? = null,
) : Serializable
