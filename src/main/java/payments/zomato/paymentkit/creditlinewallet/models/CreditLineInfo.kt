/*
 * Gson-mapped credit line details held as nullable strings; creditLimitAmount returns creditLimit
 * unchanged.
 */
package payments.zomato.paymentkit.creditlinewallet.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no defaults, Kotlin callers must pass every field, while Gson may leave any of them null.
 */
class CreditLineInfo (
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("credit_limit") val creditLimit: String?,
    @Expose @SerializedName("grace_period_message") val gracePeriodMessage: String?
) {
    // The name the sign-up page reads the limit by.
    val creditLimitAmount: String?
        get() = creditLimit
}
