/*
 * An ActionData holding only the "post_body" string that Gson reads for reloading the payment
 * screen, null when absent.
 */
package payments.zomato.paymentkit.paymentdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class ReloadPaymentScreenData(
        @Expose @SerializedName("post_body") val postBody: String? = null
): ActionData
