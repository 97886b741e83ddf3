/*
 * Handles the outcome of an Amazon Pay wallet link attempt, passed around as a plain function
 * callback. A success asks the view model to link the wallet, and a failure or error shows a toast
 * with its message.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.wallets.AmazonPayHelper

internal class AmazonPayLinkResultHandler(
    private val viewModel: PaymentsOptionsViewModelImpl
) : (AmazonPayHelper.AmazonPayResult) -> Unit {
    /**
     * Each of the three result kinds is handled, and only Success reaches the network.
     */
    override fun invoke(responseData: AmazonPayHelper.AmazonPayResult) {
        when (responseData) {
            is AmazonPayHelper.AmazonPayResult.Success -> {
                // The link action data is optional: if the stored add-wallet response or any step
                // of the chain is missing, or the action is of another type, the safe cast gives
                // null to the form builder.
                viewModel.linkWallet(
                    body = PaymentOptionsUtils.createAmazonLinkFormBody(
                        responseData.authorizationResponse,
                        viewModel.addWalletResponse
                            ?.addWalletResponse
                            ?.actionItemData
                            ?.actionData as? LinkAmazonPayWalletData
                    ), walletId = responseData.linkInfo
                )
            }
            is AmazonPayHelper.AmazonPayResult.Failure -> {
                // postValue lets this run off the main thread.
                viewModel.showToastLD.postValue(responseData.message)
            }
            is AmazonPayHelper.AmazonPayResult.Error -> {
                viewModel.showToastLD.postValue(responseData.message)
            }
        }
    }
}
