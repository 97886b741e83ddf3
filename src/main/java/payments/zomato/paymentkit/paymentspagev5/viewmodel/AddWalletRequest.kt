/*
 * Sends the wallet form with extra headers, then hides the overlay. It handles a successful body,
 * or toasts the given message.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import okhttp3.FormBody

internal suspend fun PaymentsOptionsViewModelImpl.addWalletRequest(
    formBody: FormBody,
    errorMessage: String
) {
    val response = fetcher.addWallet(formBody, getAdditionalHeadersMap())
    hideOverlay()
    response.body()?.takeIf { response.raw().isSuccessful }?.let {
        handleAddWalletResponse(it, errorMessage)
    } ?: kotlin.run { showToastLD.postValue(errorMessage) }
}
