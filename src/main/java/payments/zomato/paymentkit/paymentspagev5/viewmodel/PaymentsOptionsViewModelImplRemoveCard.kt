/*
 * Removes a saved card by id on the IO dispatcher, passing a non-null body from a 2xx reply to
 * handleRemoveCardResponse and otherwise posting a fixed failure string.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody

internal suspend fun PaymentsOptionsViewModelImpl.performRemoveCard(cardId: Int) {
    withContext(Dispatchers.IO) {
        val removeCardBody = FormBody.Builder().apply {
            add("card_id", cardId.toString())
        }.build()
        val retrofitResponse = fetcher.removeCard(removeCardBody)
        // Runs right after the call returns and before either outcome, so both paths see the
        // overlay hidden.
        hideOverlay()
        if (retrofitResponse.raw().isSuccessful) {
            val response = retrofitResponse.body()
            if (response != null) {
                handleRemoveCardResponse(response)
                return@withContext
            }
        }
        showToastLD.postValue(ResourceUtils.getString(R.string.payments_failed_to_remove_card))
    }
}
