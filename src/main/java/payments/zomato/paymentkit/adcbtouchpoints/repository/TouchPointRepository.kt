/*
 * Owns the touchpoint LiveData and starts the request whose callback fills it. fetchData marks it
 * loading first, then TouchPointCallback sets success or error.
 */
package payments.zomato.paymentkit.adcbtouchpoints.repository

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.FormBody
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointData
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApiService

class TouchPointRepository(private val paymentMethodRepository: PaymentApiService?) {
    val touchPointLiveData = MutableLiveData<Resource<TouchPointData>>()
    /**
     * Refers to the same MutableLiveData object as touchPointLiveData.
     */
    val liveData = touchPointLiveData

    fun fetchData(requestBody: FormBody) {
        touchPointLiveData.value = Resource.loading()
        // With a null service no request is made, so the value stays at loading.
        paymentMethodRepository?.fetchTouchPointData(requestBody)?.enqueue(TouchPointCallback(this))
    }
}
