package payments.zomato.paymentkit.paymentszomato.utils

/** The UPI apps that the app can pay through by an in-app SDK rather than a UPI intent. */
object UpiSdkAppsHelper {

    // Google Pay India, reached through its in-app client.
    private const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.nbu.paisa.user"

    /** The packages, comma separated, sent in the payment's headers; empty when none is enabled. */
    @JvmStatic
    fun getUpiSdkApps(clientEnabled: Boolean): String =
        if (clientEnabled) GOOGLE_PAY_PACKAGE else ""
}
