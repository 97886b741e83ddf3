package payments.zomato.paymentkit.basePaymentHelper

import android.content.Intent

/** The payment helper as a cart drives it: the button's clicks and the results of its pages. */
interface BasePaymentHelper {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    suspend fun setSdkData(newSdkData: GenericPaymentSdkData): Boolean

    fun onCartButtonClicked()

    fun onChangePaymentClicked()
}
