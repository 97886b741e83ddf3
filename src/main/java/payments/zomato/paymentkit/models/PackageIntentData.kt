package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * Asks the payment page to pay in another app: the uri to open, the app's package, the request
 * code its answer comes back under, any data handed to it, and whether the app's SDK (not a plain intent) is used.
 */
class PackageIntentData(
    private val uri: String? = null,
    private val packageName: String? = null,
    private val requestCode: Int = 0,
    val isPaymentThroughSdk: Boolean = false,
    // Extra data the target app reads from the intent (sent only when a package is named)
    private val payload: String? = null,
) : Serializable {
    fun getUri(): String? = uri

    fun getPackageName(): String? = packageName

    fun getRequestCode(): Int = requestCode

    fun getPayload(): String? = payload
}
