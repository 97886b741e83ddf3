package payments.zomato.paymentkit.models

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** Sent on the payments page's event bus when a payment completes: the action to take next. */
data class PaymentsCompletionData(
    val completionActionData: ActionItemData? = null
) : Serializable
