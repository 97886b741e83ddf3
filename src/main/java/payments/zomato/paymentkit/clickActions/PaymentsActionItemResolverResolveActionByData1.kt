/*
 * Acts as a button click handler. When the button carries a click action, it hands that action to
 * PaymentActionHandler together with the listener for API call actions; a null button, or a button
 * without a click action, does nothing.
 */
package payments.zomato.paymentkit.clickActions

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

internal class PaymentsActionItemResolverResolveActionByData1
constructor(
    private val context: Context,
    private val apiCallActionListener: ActionClickEvent?
) : (ButtonData?) -> Unit {

    override fun invoke(data: ButtonData?) {
        val actionData: ActionItemData? = data?.clickAction
        if (actionData != null) {
            val actionListener: ActionClickEvent? = apiCallActionListener
            val it: ActionItemData = actionData
            PaymentActionHandler.handleAction(context, it, actionListener)
        }
    }

}
