/*
 * Handles the SDK-initialisation API result by posting the whole container as a success Resource
 * to the repository's initializeSdkLiveData. It posts only when the call succeeded and both the
 * body and its inner response are present. Network failures and empty results post nothing, so
 * observers keep whatever value they last saw.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.CountryData2
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

class InitializeSdkCallback(
    val repository: PaymentOptionsRepository
) : APICallback<CountryData2.Container2>() {

    override fun onFailure(call: Call<CountryData2.Container2>, t: Throwable) {
        // no-op
    }

    override fun onResponse(call: Call<CountryData2.Container2>, response: Response<CountryData2.Container2>) {
        // A null body or a non-2xx status ends here without notifying observers.
        if (response.body() == null || response.isSuccessful == false) {
            // no-op
            return
        } else {
            if (response.body()?.response == null) {
                // no-op
                return
            } else {
                // The whole container is posted once its inner response is present
                val body = response.body()
                // Re-reading body() and null-checking it lets the value be passed on as non-null.
                if (body != null) {
                    repository.initializeSdkLiveData.setValue(
                        Resource.success(
                            body
                        )
                    )
                }
            }
        }
    }

}
