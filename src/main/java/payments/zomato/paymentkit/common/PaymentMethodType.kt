package payments.zomato.paymentkit.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * What a payment option carries (card, wallet, bank, UPI ...): it is the click action's data of
 * the option, and the request parameters the server gave for it travel back with the payment.
 */
abstract class PaymentMethodType : ActionData {
    @Expose
    @SerializedName("additional_params")
    var additionalParams: String? = null

    @Expose
    @SerializedName("post_params")
    var postParams: String? = null
}
