package payments.zomato.paymentkit.promoforward.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Publishes the result of an add wallet request to the [NoneEligibleRepository]
 *
 * @param repository [NoneEligibleRepository] that receives the result
 */
class AddWalletCallback(private val repository: NoneEligibleRepository) : APICallback<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>() {
    /**
     * t is null when onResponse routes a non-2xx reply or a missing addWalletResponse here.
     */
    override fun onFailed(call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>, t: Throwable?) {
        repository.addWalletData.setValue(Resource.error())
    }

    override fun onResponse(
        call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>,
        response: Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>
    ) {
        val addWalletResponse = response.body()?.addWalletResponse

        // Needs both an HTTP success and a parsed addWalletResponse.
        if (response.raw().isSuccessful && addWalletResponse != null) {
            // A status other than "success" is a warning that still carries the response and its
            // message, not an error.
            val statusSuccess = addWalletResponse.status == "success"

            repository.addWalletData.setValue(
                if (statusSuccess) {
                    Resource.success(addWalletResponse)
                } else {
                    Resource.warning(
                        data = addWalletResponse,
                        message = addWalletResponse.getMessage()
                    )
                }
            )
        } else {
            // Handled the same as a transport failure.
            onFailed(call = call, t = null)
        }
    }
}
