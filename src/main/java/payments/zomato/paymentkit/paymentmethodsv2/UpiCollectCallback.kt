/*
 * Turns the add-VPA API result into a Resource on the repository's addVpaLiveData. A successful
 * response with a body becomes a success carrying that body. Every other outcome, network failures
 * included, posts Resource.error(), so observers always get a result.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import retrofit2.Call
import retrofit2.Response

class UpiCollectCallback(
    val repository: PaymentOptionsRepository
) : APICallback<AddVpaResponse.ResponseContainer>() {

    override fun onFailure(call: Call<AddVpaResponse.ResponseContainer>, e: Throwable?) {
        repository.addVpaLiveData.setValue(
            Resource.error()
        )
    }

    override fun onResponse(call: Call<AddVpaResponse.ResponseContainer>, response: Response<AddVpaResponse.ResponseContainer>) {
        // A 2xx status with a null body still falls to the error branch.
        if (response.isSuccessful && response.body() != null) {
            val data: AddVpaResponse.ResponseContainer? = response.body()
            repository.addVpaLiveData.setValue(
                Resource.success(data)
            )
        } else {
            repository.addVpaLiveData.setValue(
                Resource.error()
            )
        }
    }

}
