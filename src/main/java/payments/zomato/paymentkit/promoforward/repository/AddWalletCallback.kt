/*
 * Sets addWalletData after the add-wallet request finishes. NoneEligibleRepository.addWallet first
 * sets it to loading and then enqueues this callback, so observers see loading followed by success
 * or error.
 */
package payments.zomato.paymentkit.promoforward.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Publishes the add-wallet answer (its "response") to the repository; a failed call or one
 * without an answer publishes an error.
 */
class AddWalletCallback(
    private val repository: NoneEligibleRepository,
) : APICallback<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>() {

    override fun onFailed(call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>?, t: Throwable?) {
        // The error message is the throwable's message; when the call comes from onResponse, t is
        // null and the error carries no message.
        repository.addWalletData.value = Resource.error(t?.message)
    }

    override fun onResponse(
        call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>,
        response: Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>,
    ) {
        val answer = response.body()?.addWalletResponse
        // Both the HTTP success and a non-null addWalletResponse are required, so a successful
        // reply without that field becomes a message-less error.
        if (response.raw().isSuccessful && answer != null) {
            repository.addWalletData.value = Resource.success(answer)
        } else {
            onFailed(call, null)
        }
    }
}
