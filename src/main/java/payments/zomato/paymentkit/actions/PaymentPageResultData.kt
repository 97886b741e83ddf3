package payments.zomato.paymentkit.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Closes the retry sheet handing the business the server's result data and the action it should
 * run next.
 */
data class PaymentPageResultData(
    @Expose @SerializedName("data") val data: String? = null,
    @Expose @SerializedName("trigger_action") val triggerAction: ActionItemData? = null,
) : ActionData
