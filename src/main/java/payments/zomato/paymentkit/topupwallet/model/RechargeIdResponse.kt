/*
 * Gson model for the recharge-id reply; each field is nullable, so a missing JSON key leaves it
 * null.
 */
package payments.zomato.paymentkit.topupwallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RechargeIdResponse(
    @Expose @SerializedName("status")
    val status: String?,
    @Expose @SerializedName("recharge_order_id")
    val rechargeOrderId: String?,
    @Expose @SerializedName("message")
    val message: String?
)
