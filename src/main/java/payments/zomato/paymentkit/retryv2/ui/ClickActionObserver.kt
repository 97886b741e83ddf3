package payments.zomato.paymentkit.retryv2.ui

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.clickActions.PaymentActionHandler

class ClickActionObserver(private val fragment: RetryV2BottomSheetFragment) : Observer2<Any?> {

    override fun onChanged(data: Any?) {
        // Unchecked cast; anything other than ActionItemData or null throws here.
        data as ActionItemData?
        fragment.context?.let { context ->
            // A page finishing with a picked method gets the retry sheet's extras on its result.
            PaymentActionHandler.handleAction(
                context,
                data,
                resultOverrides = RetryV2IntentHandler(fragment)
            )
        }
    }
}
