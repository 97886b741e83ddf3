package payments.zomato.paymentkit.basePaymentHelper

import android.content.Intent

/** What a page drives on the payment helper it delegates its cart button to. */
interface PaymentHelperDelegate {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    suspend fun setSdkData(newSdkData: GenericPaymentSdkData): Boolean

    fun onCartButtonClicked()

    fun onChangePaymentClicked()
}
