package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * Developer overrides of the servers the kit talks to: base URLs, their basic-auth headers and a
 * client cookie. Serializable so it is kept in an activity's saved state.
 */
data class EnvironmentData(
    val paymentBaseUrl: String,
    val paymentAuth: String? = null,
    val wineCellarBaseUrl: String? = null,
    val wineCellarAuth: String? = null,
    val clientBaseUrl: String? = null,
    val clientAuth: String? = null,
    val clientCookie: String? = null,
    val gatewayBaseUrl: String? = null,
) : Serializable {
    // The web views read the payments values under these names.
    val paymentsBaseUrl: String
        get() = paymentBaseUrl

    val paymentsBasicAuth: String?
        get() = paymentAuth
}
