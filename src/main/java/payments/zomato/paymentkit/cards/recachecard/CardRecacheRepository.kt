package payments.zomato.paymentkit.cards.recachecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.cards.winecellar.wincellarservices.WinecellarService
import payments.zomato.paymentkit.models.Response.MakePaymentResponse

/**
 * The callbacks write the mutable results. The View getters return the same objects typed as
 * read-only LiveData. The service may be null.
 */
class CardRecacheRepository(val service: WinecellarService?) {
    val cardRecacheResult = MutableLiveData<Resource<CardRecacheResponse>>()

    val makePaymentResult = MutableLiveData<Resource<MakePaymentResponse>>()

    val cardRecacheResultView: LiveData<Resource<CardRecacheResponse>>
        get() = cardRecacheResult

    val makePaymentResultView: LiveData<Resource<MakePaymentResponse>>
        get() = makePaymentResult
}
