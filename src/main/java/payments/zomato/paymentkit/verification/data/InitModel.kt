package payments.zomato.paymentkit.verification.data

import com.zomato.ui.atomiclib.data.AlertData
import java.io.Serializable

/**
 * What a verification page (UPI approval, bank transfer) is opened with: the payment it waits on
 * (its track id) and the message to show while waiting. closeCallback is the back-button dialog of
 * the page that opened it, which is not carried across the intent.
 */
open class InitModel(
    val paymentId: String = "",
    val message: String = "",
    val isAccepted: Boolean = false,
    val otpLength: String = "",
    @Transient val closeCallback: AlertData? = null,
    val timer: Long? = null,
    // Where the page goes once the payment is verified, if the server gave one.
    val landingPageUrl: String? = null,
) : Serializable {
    val trackId: String
        get() = paymentId

    // The page counts down and expires only when it was given a time limit.
    open val shouldExpireScreen: Boolean
        get() = timer != null

    // The method being verified, for tracking; unknown to the base page.
    open val paymentMethodType: String?
        get() = null
}
