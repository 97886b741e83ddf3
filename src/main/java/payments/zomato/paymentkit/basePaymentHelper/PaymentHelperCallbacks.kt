package payments.zomato.paymentkit.basePaymentHelper

import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The payment outcomes, plus the refresh params and server actions a cart page acts on. */
interface PaymentHelperCallbacks : PaymentHelperCallback {
    val refreshParamsLD: SingleLiveEvent<Map<String, String>>
    val actionItemLD: LiveData<out ActionItemData?>
}
