package payments.zomato.paymentkit.cards.recachecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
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

    /**
     * After a successful re-cache in the tokenisation flow, the payment server tokenises the saved
     * card; its make-payment answer reaches makePaymentResult (the page's payment state). Field
     * names are guesses. Nothing is sent before the kit has its payments service.
     */
    fun tokeniseExistingCard(card: ZCard, verifyFlowType: String) {
        val service = PaymentKitConfig.apiService ?: return
        makePaymentResult.value = Resource.loading()
        val body = FormBody.Builder().apply {
            FormBodyUtils.addParam(this, "card_id", card.cardId.toString())
            FormBodyUtils.addParam(this, "verify_flow_type", verifyFlowType)
        }.build()
        service.tokeniseExistingCard(body).enqueue(MakePaymentCallback(this))
    }
}
