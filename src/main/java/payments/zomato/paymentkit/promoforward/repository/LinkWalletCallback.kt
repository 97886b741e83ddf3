/*
 * Reports success only when the reply is HTTP-successful, has a body and carries the status
 * "success". Every other outcome is reported as an error.
 */
package payments.zomato.paymentkit.promoforward.repository

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Publishes the result of a link wallet request to the [NoneEligibleRepository]
 *
 * @param repository [NoneEligibleRepository] that receives the result
 */
class LinkWalletCallback(private val repository: NoneEligibleRepository) : APICallback<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>() {
    override fun onFailed(
        call: Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>,
        t: Throwable?
    ) {
        // This error carries no message, unlike the status-failure branch, which forwards the
        // server's message.
        repository.linkWalletData.setValue(Resource.error())
    }

    override fun onResponse(
        call: Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>,
        response: Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>
    ) {
        if (response.raw().isSuccessful) {
            response.body()?.let {
                val linkWalletResponse = it.linkWalletResponse
                // A null linkWalletResponse or any status other than "success" is treated as a
                // failure; for example, status "failed" with message "X" becomes
                // Resource.error("X").
                val statusSuccess = linkWalletResponse?.status == "success"

                if (statusSuccess) {
                    repository.linkWalletData.setValue(
                        Resource.success(
                            data = linkWalletResponse
                        )
                    )
                } else {
                    repository.linkWalletData.setValue(
                        Resource.error(linkWalletResponse?.message)
                    )
                }
            } ?: onFailed(call = call, t = null)
        } else {
            // A non-2xx HTTP reply is reported the same way as a transport failure, with no
            // message.
            onFailed(call = call, t = null)
        }
    }
}
