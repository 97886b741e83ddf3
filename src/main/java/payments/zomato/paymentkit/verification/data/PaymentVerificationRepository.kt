/*
 * Contract for a payment verification: start polling, observe integer status codes, force the
 * terminal state, and read a result built from the current status.
 */
package payments.zomato.paymentkit.verification.data

import androidx.lifecycle.MutableLiveData

interface PaymentVerificationRepository {
    val verificationCommModel: PaymentVerificationCommModel
    val statusLiveData: MutableLiveData<Int>
    fun startVerification()
    fun setStatusTerminal()
}
