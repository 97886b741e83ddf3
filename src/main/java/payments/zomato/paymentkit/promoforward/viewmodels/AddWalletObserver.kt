/*
 * Reacts to add-wallet request states by updating the shared NoneEligibleViewModel. Loading shows
 * progress through flagData, success stores the returned wallet and response, and error stores
 * whatever response came back. Other statuses are ignored.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse

internal class AddWalletObserver(private val viewModel: NoneEligibleViewModel) :
    Function1<Resource<out GSONGenericAddWalletResponse>, Unit> {
    override fun invoke(response: Resource<out GSONGenericAddWalletResponse>) {
        val data: GSONGenericAddWalletResponse? =
            response.data
        when (response.status) {
            Resource.Status.SUCCESS -> {
                viewModel.wallet = data?.getzWallet()
                // Set with value rather than postValue, so invoke must run on the main thread;
                // AmazonPayLinkResultObserver later reads this response for its linking data.
                viewModel.walletResponse.value = data
                viewModel.flagData.postValue(false)
            }

            Resource.Status.LOADING ->
                viewModel.flagData.postValue(true)

            Resource.Status.ERROR -> {
                viewModel.walletResponse.value = data
                viewModel.flagData.postValue(false)
            }

            else -> {
            }
        }
    }
}
