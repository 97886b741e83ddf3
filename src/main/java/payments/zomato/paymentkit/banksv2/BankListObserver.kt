/*
 * Turns each bank-list load state into updates on the view model's LiveData. An error hides
 * progress and raises the error flag. A success clears the error flag and, when the response has a
 * value, replaces the bank list with items built by the view model's mapper.
 */
package payments.zomato.paymentkit.banksv2

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.banksv2.response.BanksResponse
import payments.zomato.paymentkit.network.NetworkResponse

/**
 * @suppress
 */
internal class BankListObserver(private val viewModel: BankOptionsViewModel) :
    (Resource<NetworkResponse<BanksResponse>>?) -> Unit {
    override fun invoke(resource: Resource<NetworkResponse<BanksResponse>>?) {
        // A null resource is ignored and leaves every LiveData unchanged.
        resource?.let { res ->
            val status = res.status
            when (status) {

                Resource.Status.ERROR -> {
                    viewModel.progressLiveData.value = false
                    viewModel.errorLiveData.value = true
                }

                Resource.Status.LOADING -> {
                    viewModel.progressLiveData.value = true
                    viewModel.errorLiveData.value = true
                }

                Resource.Status.SUCCESS -> {
                    viewModel.errorLiveData.value = false
                    resource.data?.value?.let { response ->
                        viewModel.bankListLiveData.value =
                            viewModel.bankItemsMapper.buildItems(response)
                    }

                }

                else -> {
                }
            }
        }
    }
}
