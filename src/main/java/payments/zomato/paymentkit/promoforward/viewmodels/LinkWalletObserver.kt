/*
 * Turns link-wallet request states into UI effects on NoneEligibleViewModel. Loading turns
 * flagData on, and both success and error turn it off. Only a successful call with status
 * "success" and a wallet object emits resultData for the linked wallet. Every other outcome posts
 * a message to statusMessage, and the success-path failures are also tracked. Statuses outside the
 * three handled ones are ignored.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import payments.zomato.paymentkit.wallets.ZWallet

internal class LinkWalletObserver(private val viewModel: NoneEligibleViewModel) :
    Function1<Resource<out GsonGenericLinkWalletResponse>, Unit> {
    override fun invoke(response: Resource<out GsonGenericLinkWalletResponse>) {
        val data: GsonGenericLinkWalletResponse? = response.data
        when (response.status) {
            Resource.Status.SUCCESS -> {
                var responseData = data
                // A missing body is replaced by an empty response so that the status and message
                // checks below need no null handling.
                if (responseData == null) {
                    responseData = GsonGenericLinkWalletResponse()
                }
                val errorMessage: String? = response.message
                // Fallback text for failures: the resource's own message when present, otherwise
                // the localized could-not-be-linked string.
                val linkWalletFailureMsg: String? =
                    errorMessage ?: ResourceUtils.getString3(R.string.payments_account_could_not_be_linked)
                val statusMessage = viewModel.statusMessage
                // The status comparison is exact and case-sensitive. For example, "SUCCESS" goes
                // to the failure branch.
                if ("success" == responseData.getStatus()) {
                    val linkedWallet: ZWallet? = responseData.wallet
                    PaymentTracker.trackEvent(
                        "SDKLinkWalletSuccess",
                        linkedWallet?.wallet_id?.toString(),
                        responseData.getStatus()
                    )
                    // The server can report success without a wallet. That case is tracked as a
                    // failure and shows the response message or the fallback.
                    if (linkedWallet != null) {
                        viewModel.resultData.postValue(
                            PaymentOptionsUtils.ResultData(linkedWallet, "linked_wallet")
                        )
                    } else {
                        PaymentTracker.trackEvent(
                            "SDKLinkWalletFailure",
                            "wallet object is null"
                        )
                        statusMessage.postValue(responseData.getMessage() ?: linkWalletFailureMsg)
                    }
                } else {
                    PaymentTracker.trackEvent(
                        "SDKLinkWalletFailure",
                        responseData.getMessage()
                    )
                    // isEmpty treats both null and "" as missing, so an empty server message falls
                    // back to linkWalletFailureMsg.
                    if (!TextUtils.isEmpty(responseData.getMessage())) {
                        statusMessage.postValue(responseData.getMessage())
                    } else {
                        statusMessage.postValue(linkWalletFailureMsg)
                    }
                }
                viewModel.flagData.postValue(false)
            }

            Resource.Status.LOADING ->
                viewModel.flagData.postValue(true)

            Resource.Status.ERROR -> {
                val msg: String? = response.message
                val errMsg: String? = ResourceUtils.getString3(R.string.payments_account_could_not_be_linked)
                viewModel.statusMessage.postValue(msg ?: errMsg)
                viewModel.flagData.postValue(false)
            }

            else -> {
            }
        }
    }
}
