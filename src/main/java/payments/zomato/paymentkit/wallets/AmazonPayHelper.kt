package payments.zomato.paymentkit.wallets

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.amazon.android.amazonpay.api.AmazonPaySdk
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonAuthorizationResponse
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest
import payments.zomato.paymentkit.tracking.PaymentTracker
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Talks to the Amazon Pay SDK for the payment pages: opens a payment in the Amazon Pay app, and
 * reads what the SDK hands back after a payment or after the sign-in that links the wallet.
 */
object AmazonPayHelper {

    // Request code the SDK's sign-in answers with (AmazonPaySdk.startAuth2).
    private const val AUTH_REQUEST_CODE = 14

    /**
     * The PKCE verifier of the current wallet-link sign-in; its challenge went to the SDK and the
     * verifier goes to the payment server with the auth code.
     */
    var codeVerifier: String? = null
        private set

    /** What the SDK reported: a payment or sign-in that went through, failed, errored or was cancelled. */
    abstract class AmazonPayResult {
        class Success(
            val response: AmazonAuthorizationResponse? = null,
            val data: String? = null,
            val linkInfo: String? = null,
        ) : AmazonPayResult() {
            val authorizationResponse: AmazonAuthorizationResponse
                get() = response ?: AmazonAuthorizationResponse(null, null, null)
        }

        class Failure(val message: String?, val data: Intent? = null) : AmazonPayResult()

        class Error(val message: String?) : AmazonPayResult()

        object Cancelled : AmazonPayResult()
    }

    // The SDK's names for the two wallets.
    fun toAmazonWalletType(walletType: String?): String =
        if (walletType == "amazon_pay_later") "AMAZON_PAY_LATER" else "AMAZON_PAY_BALANCE"

    /** Starts the PKCE sign-in that links the wallet; the answer comes back under request code 14. */
    @Throws(AmazonPayError::class)
    fun startLinkAuth(activity: Activity, clientId: String) {
        val verifier = ByteArray(32).also { SecureRandom().nextBytes(it) }
            .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        val challenge = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())
            .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        codeVerifier = verifier
        AmazonPaySdk.startAuth2(activity, clientId, challenge)
    }

    /**
     * Opens the payment page of the Amazon Pay app; its answer comes back to the activity under
     * requestCode. If the SDK can't start, the failure is tracked and nothing opens.
     */
    fun launchAmazonPay(
        activity: Activity,
        requestCode: Int,
        flow: String?,
        payUrl: String?,
        packageName: String?,
        walletType: String?,
        orderId: String?,
    ) {
        val request = AmazonPayTransactionRequest(
            mapOf(
                "PAY_URL" to payUrl,
                "PACKAGE_NAME" to packageName,
                "WALLET_TYPE" to toAmazonWalletType(walletType),
                "ORDER_ID" to orderId,
                "FLOW" to flow,
            )
        )
        try {
            AmazonPaySdk.startBrowsing2(request, activity, requestCode)
        } catch (e: AmazonPayError) {
            PaymentTracker.trackError(walletType, e)
        }
    }

    /**
     * Reads the answer of a payment made in the Amazon Pay app: cancelled when the user backed
     * out, a success carrying the SDK's response, otherwise a failure with the answer's intent.
     */
    fun handleResult(resultCode: Int, data: Intent?, flow: String, callback: (AmazonPayResult) -> Any?) {
        PaymentTracker.trackEvent("SDKAmazonPayResult", flow, resultCode.toString())
        val response = data?.getStringExtra("response")
        val result = when {
            resultCode == Activity.RESULT_CANCELED && data?.getStringExtra("error") == null -> AmazonPayResult.Cancelled
            resultCode == Activity.RESULT_OK && !response.isNullOrEmpty() -> AmazonPayResult.Success(data = response)
            else -> AmazonPayResult.Failure(data?.getStringExtra("error"), data ?: Intent())
        }
        callback(result)
    }

    /** Reads the answer of the wallet-link sign-in (request code 14). Other request codes are ignored. */
    fun handleActivityResult(requestCode: Int, data: Intent?, callback: (AmazonPayResult) -> Any?) {
        if (requestCode != AUTH_REQUEST_CODE) return
        val authCode = data?.getStringExtra("authCode")
        val result = if (authCode.isNullOrEmpty()) {
            AmazonPayResult.Error(data?.getStringExtra("error"))
        } else {
            AmazonPayResult.Success(
                response = AmazonAuthorizationResponse(
                    authCode,
                    data.getStringExtra("lwaClientId"),
                    data.getStringExtra("redirectUri"),
                ),
                linkInfo = data.getStringExtra("linkInfo"),
            )
        }
        callback(result)
    }

    // The wallet was linked in the Amazon Pay app when it answers RESULT_OK.
    fun handleLinkResult(resultCode: Int, data: Intent?, onLinked: () -> Unit) {
        if (resultCode == Activity.RESULT_OK) onLinked()
    }
}
