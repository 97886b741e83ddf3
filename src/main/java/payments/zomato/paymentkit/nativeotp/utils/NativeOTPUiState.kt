package payments.zomato.paymentkit.nativeotp.utils

/** What the native OTP page shows: its title, the bank and its message, and its buttons' texts. */
data class NativeOTPUiState(
    val title: String? = null,
    val buttonText: String? = null,
    val resendText: String? = null,
    val bankMessage: String? = null,
    val footer: String? = null,
    val otpMessage: String? = null,
    val bankLogoUrl: String? = null,
    val bankNameText: String? = null,
) {
    // The names the page's observer binds them by.
    val message: String?
        get() = bankMessage

    val bankName: String?
        get() = bankNameText

    val imageUrl: String?
        get() = bankLogoUrl
}
