/*
 * Sends the VPA as a form field, then hides the overlay. It passes a successful response body on,
 * or posts a failure toast.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import java.util.Locale
import okhttp3.FormBody
import payments.zomato.paymentkit.paymentszomato.utils.addField

internal suspend fun PaymentsOptionsViewModelImpl.addVpaRequest(vpaId: String) {
    val formBody = FormBody.Builder().apply {
        // Lowercasing with the English locale keeps the result the same on any device locale, e.g.
        // "Name@Bank" becomes "name@bank".
        addField("vpa", vpaId.lowercase(Locale.ENGLISH))
    }.build()

    val response = fetcher.addVpa(formBody)

    hideOverlay()
    response.body()?.takeIf { response.raw().isSuccessful }?.let {
        handleAddVpaResponse(it)
    } ?: kotlin.run {
        showToastLD.postValue(ResourceUtils.getString(R.string.payments_failed_to_add_upi_id))
    }
}
