package payments.zomato.paymentkit.promoforward.views

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils

/**
 * A wallet linked from the none-eligible sheet is the sheet's answer: it goes back to the host
 * under its key ("linked_wallet") with RESULT_OK, and the host screen closes.
 */
class LinkedWalletResultObserver(private val fragment: NoneEligibleFragment) : Observer<PaymentOptionsUtils.ResultData?> {
    override fun onChanged(value: PaymentOptionsUtils.ResultData?) {
        value ?: return
        val activity = fragment.activity ?: return
        val resultIntent = Intent()
        resultIntent.putExtra(value.paymentMethod ?: "linked_wallet", value.paymentMethodData)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
