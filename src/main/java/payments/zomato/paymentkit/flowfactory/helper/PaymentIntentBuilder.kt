package payments.zomato.paymentkit.flowfactory.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.models.PackageIntentData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.paymentmethods.model.data.BankTransferDetails
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.data.BankVerificationIM

/**
 * Builds the intent that finishes a pending payment on PaymentsActivity: the transfer page when the
 * transaction gives an account for a bank transfer, the UPI app's page when it gives the app's link,
 * the gateway's page when it has a checkout url, the OTP page when it asks for one, else status polling.
 */
class PaymentIntentBuilder(
    private val activity: Activity?,
    private val response: MakePaymentResponse,
    private val request: PaymentRequest,
    private val instrument: PaymentInstrument? = null,
) {

    fun build(): Intent {
        val transaction = response.transaction
        val transfer = transaction?.bankTransferDetails
        val handle = when {
            transfer != null -> "page_bank_transfer_polling"
            !transaction?.intentUri.isNullOrEmpty() -> "page_intent_app"
            !transaction?.checkoutUrl.isNullOrEmpty() -> "page_redirection"
            transaction?.authTypeOtp == 1 -> "page_native_otp"
            else -> "page_direct_polling"
        }
        val pageData = Bundle().apply {
            putString("checkout_url", transaction?.checkoutUrl)
            putString("response_url", transaction?.responseUrl)
            putString("track_id", transaction?.trackId)
            putString("flow_type", transaction?.flowType)
            putString("message", transaction?.message ?: response.message)
            putString("order_id", request.orderId)
            putString("amount", request.amount)
            putString("source", request.serviceType)
            putSerializable("payment_instrument", instrument)
        }
        // Without an activity the intent names no screen; the caller's context opens it.
        return Intent().apply {
            activity?.let { setClass(it, PaymentsActivity::class.java) }
            putExtra("handle", handle)
            // The bank transfer page takes the account to transfer to as its model, a UPI app's page the app to open.
            when {
                transfer != null -> putExtra("page_data", transferModel(transaction.trackId.orEmpty(), transfer))
                handle == "page_intent_app" -> putExtra("page_data", appModel(transaction!!))
                else -> putExtra("page_data", pageData)
            }
            putExtra("track_id", transaction?.trackId)
            putExtra("flow_type", transaction?.flowType)
            putExtra("is_premium_checkout", request.premiumCheckoutFlow == true)
        }
    }

    /** The UPI app to open, answering under the request code that PaymentsActivity reads its SDK's or its intent's result by. */
    private fun appModel(transaction: MakePaymentResponse.Transaction): PackageIntentData {
        val sdk = transaction.isPaymentThroughSdk == true
        return PackageIntentData(transaction.intentUri, transaction.packageName, if (sdk) 7990 else 7997, sdk)
    }

    private fun transferModel(trackId: String, transfer: BankTransferDetails): BankVerificationIM {
        val account = transfer.virtualAccountDetails
        return BankVerificationIM(
            trackId = trackId,
            message = response.message.orEmpty(),
            accNameTitle = account?.accountNameHeader,
            accName = account?.accountName.orEmpty(),
            accNumberTitle = account?.accountNumberHeader,
            accNumber = account?.accountNumber.orEmpty(),
            bankImageUrl = transfer.imageUrl.orEmpty(),
            transferAmountText = transfer.amountText.orEmpty(),
            transferInstructionText = transfer.instructionText,
            transferInstructionUrl = transfer.instructionUrl,
            accountExpiryText = account?.accountExpiryText.orEmpty(),
            accountExpiryTime = transfer.timeRemaining,
        )
    }
}
