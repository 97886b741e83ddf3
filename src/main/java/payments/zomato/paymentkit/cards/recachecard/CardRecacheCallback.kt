/*
 * Turns the recache HTTP outcome into the repository's recache live data. Only a successful status
 * carrying a body becomes success; a transport failure, an unsuccessful status or an empty body
 * all become an error with no detail.
 */
package payments.zomato.paymentkit.cards.recachecard

import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

class CardRecacheCallback(private val repository: CardRecacheRepository) : APICallback<CardRecacheResponse>() {

    override fun onFailed(call: Call<CardRecacheResponse>?, t: Throwable?) {
        repository.cardRecacheResult.value = Resource.error()
    }

    override fun onResponse(call: Call<CardRecacheResponse>, response: Response<CardRecacheResponse>) {
        val res = response.body()
        if (response.raw().isSuccessful && res != null) {
            repository.cardRecacheResult.value = Resource.success(res)
        } else {
            onFailed(call, null)
        }
    }
}
