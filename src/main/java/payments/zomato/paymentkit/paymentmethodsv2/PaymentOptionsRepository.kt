package payments.zomato.paymentkit.paymentmethodsv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.CountryData2
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse

/**
 * Results of the promo sheet's requests. The callbacks write the mutable side; the view models
 * observe the read-only views.
 */
class PaymentOptionsRepository {
    val initializeSdkLiveData = MutableLiveData<Resource<CountryData2.Container2>>()
    val initializeSdkData: LiveData<Resource<CountryData2.Container2>> = initializeSdkLiveData

    val addVpaLiveData = MutableLiveData<Resource<AddVpaResponse.ResponseContainer>>()
    val addVpaResponse: LiveData<Resource<AddVpaResponse.ResponseContainer>> = addVpaLiveData
}
