/*
 * Turns the add-wallet call's outcome into a Resource on the repository's addWalletLiveData.
 * Transport failures, non-2xx codes and bodies without addWalletResponse all become an error with
 * no message. A parsed response becomes success only when its status is "success" and it carries a
 * wallet; otherwise the server's message goes with the error.
 */
package payments.zomato.paymentkit.creditlinewallet.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import retrofit2.Call
import retrofit2.Response

class AddWalletCallback(val repository: CreditLineRepository) : APICallback<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>() {

    override fun onFailed(call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>, t: Throwable?) {
        repository.addWalletLiveData.setValue(Resource.error())
    }

    override fun onResponse(
        call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>,
        response: Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>
    ) {
        val body = response.body()
        val networkResponse = body?.addWalletResponse
        if (!response.isSuccessful || networkResponse == null) { // unsuccessful HTTP response or empty body
            // Passing null reuses onFailed, so every empty or failed answer posts the same
            // message-less error.
            onFailed(call, null)
            return
        }

        // Both checks must hold, so a "success" status without a wallet still posts an error
        // carrying the server message.
        if (networkResponse.status == "success" && networkResponse.getzWallet() != null) {
            repository.addWalletLiveData.setValue(Resource.success(networkResponse))
        } else {
            repository.addWalletLiveData.setValue(Resource.error(networkResponse.message))
        }
    }
}
