/*
 * Removes a VPA by id on the IO dispatcher: a non-null body from a 2xx reply goes to
 * handleRemoveVpaResponse, and anything else posts a failure string.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils

internal suspend fun PaymentsOptionsViewModelImpl.performRemoveVpa(vpaId: Long?) {
    withContext(Dispatchers.IO) {
        val removeVpaBody = FormBody.Builder().apply {
            // vpaId is nullable, and Kotlin's toString turns null into the text "null", which is
            // then the value passed for vpa_id.
            FormBodyUtils.makeAddFieldsToBuilder(this, "vpa_id", vpaId.toString())
        }.build()
        val retrofitResponse = fetcher.removeVpa(removeVpaBody)
        hideOverlay()
        if (retrofitResponse.raw().isSuccessful) {
            val response = retrofitResponse.body()
            if (response != null) {
                handleRemoveVpaResponse(response)
                return@withContext
            }
        }
        showToastLD.postValue(ResourceUtils.getString(R.string.payments_failed_to_remove_vpa))
    }
}
