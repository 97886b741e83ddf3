/*
 * Performs one expiry countdown step: when the handler runs it, it calls tickExpiry with one
 * second less.
 */
package payments.zomato.paymentkit.verification.data

class ExpiryTickRunnable(
    private val manager: BankVerificationRepository,
    private val tickValue: Int,
) : Runnable {
    override fun run() {
        manager.tickExpiry(tickValue - 1)
    }
}
