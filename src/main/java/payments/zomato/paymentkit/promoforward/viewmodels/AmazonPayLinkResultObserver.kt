/*
 * Handles the result of the Amazon Pay authorization step. On success it combines the
 * authorization with any linking data from the stored wallet response into a form body, marks the
 * progress flag and the repository's link state as loading, and enqueues the link-wallet request
 * with a LinkWalletCallback bound to that repository. Failure and error results only surface their
 * message through statusMessage.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonAuthorizationResponse
import com.zomato.commons.network.Resource
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData
import payments.zomato.paymentkit.paymentmethods.repository.PaymentMethodsService
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.promoforward.repository.LinkWalletCallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse

internal class AmazonPayLinkResultObserver(private val viewModel: NoneEligibleViewModel) :
    Function1<AmazonPayHelper.AmazonPayResult, Unit> {
    override fun invoke(responseData: AmazonPayHelper.AmazonPayResult) {
        if (responseData is AmazonPayHelper.AmazonPayResult.Success) {
            val response: AmazonAuthorizationResponse = responseData.authorizationResponse
            val responseObject: GSONGenericResponseObject? =
                viewModel.walletResponse.value
            val actionData: Any? =
                responseObject?.actionItemData?.actionData
            val body: FormBody =
                PaymentOptionsUtils.createAmazonLinkFormBody(response, actionData as? LinkAmazonPayWalletData)
            PaymentTracker.trackEvent("SDKLinkWalletStarted")
            viewModel.flagData.postValue(true)
            val repository = viewModel.repository
            // The repository is marked loading before the request is enqueued, so its observers
            // see the in-flight state before any callback result.
            repository.linkWalletData.value = Resource.loading()
            val service: PaymentMethodsService? = PaymentKitConfig.paymentMethodsService
            service?.linkWallet(body)?.enqueue(
                LinkWalletCallback(
                    repository
                )
            )
        } else if (responseData is AmazonPayHelper.AmazonPayResult.Failure) {
            viewModel.statusMessage.postValue(responseData.message)
        } else if (responseData is AmazonPayHelper.AmazonPayResult.Error) {
            viewModel.statusMessage.postValue(responseData.message)
        }
    }
}
