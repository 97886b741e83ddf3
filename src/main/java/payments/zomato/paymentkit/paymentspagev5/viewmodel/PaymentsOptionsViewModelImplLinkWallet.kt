/*
 * Posts the given form body to link a wallet on the IO dispatcher and routes the reply either to
 * handleLinkWalletResponse or to errorMessage.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody

internal suspend fun PaymentsOptionsViewModelImpl.performLinkWallet(formBody: FormBody, errorMessage: String) {
    withContext(Dispatchers.IO) {
        val retrofitResponse = fetcher.linkWallet(formBody)
        hideOverlay()
        if (retrofitResponse.raw().isSuccessful) {
            val response = retrofitResponse.body()
            if (response != null) {
                handleLinkWalletResponse(response, errorMessage)
                return@withContext
            }
        }
        // Reached for a non-2xx status or an empty body alike.
        showToastLD.postValue(errorMessage)
    }
}
