package payments.zomato.paymentkit.nativeotp.viewmodel

/** How submitting the OTP on the bank's behalf ended, when it did not go through. */
sealed class NativeOTPStatusObj {
    // The server gave a message to show.
    class FailureWithMessage(val message: String) : NativeOTPStatusObj()

    // The payment_status codes the payments screen reads: 1 failed, 4 unknown.
    class FailureWithoutMessage(val paymentStatus: Int = 1) : NativeOTPStatusObj()

    // The answer could not be read; the payment's status is polled instead.
    class UnknownStatus(val paymentStatus: Int = 4) : NativeOTPStatusObj()
}
