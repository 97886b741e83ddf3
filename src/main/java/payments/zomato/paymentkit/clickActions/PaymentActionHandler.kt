package payments.zomato.paymentkit.clickActions

import android.content.Context
import android.content.Intent
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Where the payment pages send a tapped action: resolveActionByData runs it by the type of its
 * data, then by its action type. The listener hears the result of an api-call action, and
 * resultOverrides can add to the intent a page finishes with.
 */
object PaymentActionHandler {

    @JvmStatic
    @JvmOverloads
    fun handleAction(
        context: Context?,
        actionItemData: ActionItemData?,
        actionListener: ActionClickEvent? = null,
        resultOverrides: ((Intent) -> Unit)? = null,
    ) {
        actionItemData ?: return
        resolveActionByData(context, actionItemData, actionListener, resultOverrides)
    }
}
