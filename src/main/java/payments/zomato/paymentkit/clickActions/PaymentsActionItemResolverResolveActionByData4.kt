/*
 * Runs when a dialog auto-dismisses, and actionData must be an AlertData because the cast throws
 * otherwise. The auto-dismiss click action is handled first. Only when there is none does
 * dismissActionType pick the positive button's click action for "positive" and the negative
 * button's for any other value.
 */
package payments.zomato.paymentkit.clickActions

import android.content.Context
import android.content.DialogInterface
import com.zomato.ui.atomiclib.data.AlertData

internal class PaymentsActionItemResolverResolveActionByData4
constructor(
    private val actionData: Any?,
    private val context: Context

) : (DialogInterface?) -> Unit {

    override fun invoke(di: DialogInterface?) {
        (actionData as AlertData).autoDismissData?.clickAction?.let { PaymentActionHandler.handleAction(context, it) } ?: run {
            (actionData as AlertData).autoDismissData?.dismissActionType?.let {
                val actionItemData = if (it == "positive") (actionData).positiveAction?.clickAction else (actionData).negativeAction?.clickAction
                actionItemData?.let { action -> PaymentActionHandler.handleAction(context, action) }
            }
        }

    }
}
