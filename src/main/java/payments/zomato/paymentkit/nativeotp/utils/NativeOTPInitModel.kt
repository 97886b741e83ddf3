package payments.zomato.paymentkit.nativeotp.utils

import java.io.Serializable

/**
 * What the native OTP page is opened with: the order and transaction, the gateway urls to fall back
 * to, the amount, and the bank's texts, logo and resend limits for the OTP form.
 */
data class NativeOTPInitModel(
    val orderId: String? = null,
    val trackId: String? = null,
    val checkoutUrl: String? = null,
    val responseUrl: String? = null,
    val amount: String? = null,
    val source: String? = null,
    val otpMessage: String? = null,
    val bankLogoUrl: String? = null,
    val footer: String? = null,
    val resendEnabledFlag: Boolean = false,
    val showRedirectionMessage: Boolean = false,
    val bankNameText: String = "",
    val remainingAttempts: Int = 0,
    val timerSeconds: Int = 0,
    val title: String? = null,
    val buttonTitle: String = "",
    val isNoCvvFlow: Boolean = false,
    val isPremiumCheckout: Boolean = false,
    val bankMessage: String? = null,
    // Verify stays off until an OTP is typed.
    val verifyEnabled: Boolean = false,
    val sessionId: String? = null,
    val isSeamlessFlow: Boolean? = null,
    val paymentType: String? = null,
    val isRetryFlow: Boolean? = null,
    val isRetryEnabled: Boolean? = null,
) : Serializable {
    val merchantOrderId: String?
        get() = orderId
}
