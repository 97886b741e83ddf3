/*
 * Posts the complete-recharge outcome to the repository's walletResultLiveData. A successful
 * response with a non-null responseContainer is posted as success. Anything else, including
 * transport failures, is posted as Resource.error().
 */
package payments.zomato.paymentkit.topupwallet.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject.GsonGenericResponseContainer
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

internal class CompleteRechargeCallback(val repository: TopUpWalletRepository): APICallback<GsonGenericResponseContainer>() {

    override fun onFailed(call: Call<GsonGenericResponseContainer>?, t: Throwable?) {
        repository.walletResultLiveData.postValue(Resource.error())
    }

    override fun onResponse(
        call: Call<GsonGenericResponseContainer>,
        response: Response<GsonGenericResponseContainer>
    ) {
        val body = response.body()?.responseContainer
        if (response.isSuccessful && body != null) {
            repository.walletResultLiveData.postValue(Resource.success(body))
        } else {
            // A non-2xx reply or an empty container takes the same path as a network failure, so
            // observers see one error state.
            onFailed(call, null)
        }
    }
}
