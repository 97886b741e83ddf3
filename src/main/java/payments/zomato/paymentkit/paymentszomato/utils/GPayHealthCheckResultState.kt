package payments.zomato.paymentkit.paymentszomato.utils

// Outcome of the Google Pay set-up check; its name is what the failure event carries.
enum class GPayHealthCheckResultState {
    SUCCESS,
    FAILED
}
