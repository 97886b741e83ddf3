/*
 * Turns the make-payment HTTP outcome into the repository's payment live data and unwraps the
 * inner response. Success needs a successful status, a body and an inner response; every other
 * case, including a transport failure, becomes an error with no detail.
 */
package payments.zomato.paymentkit.cards.recachecard

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

class MakePaymentCallback(private val repository: CardRecacheRepository) : APICallback<MakePayment>() {
    override fun onFailed(call: Call<MakePayment>?, t: Throwable?) {
        repository.makePaymentResult.value = Resource.error()
    }

    override fun onResponse(call: Call<MakePayment>, response: Response<MakePayment>) {
        val res = response.body()
        if (response.raw().isSuccessful && res != null && res?.response != null) {
            repository.makePaymentResult.value = Resource.success(res.response!!)
        } else {
            onFailed(call, null)
        }
    }
}
