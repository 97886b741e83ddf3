package com.zomato.android.zcommons.faq.repo

import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

/**
 * Util class for handling the faq API's response acc. to cases via livedata
 *
 * @property repo repository whose live data receives the result
 */
class FaqResponseCallback internal constructor(
    private val repo: GenericFaqRepository
) : APICallback<GenericFaqResponse>() {

    override fun onSuccess(
        call: Call<GenericFaqResponse>,
        response: Response<GenericFaqResponse>
    ) {
        val serverResponse = response.body()
        // A missing body, or one whose success is not true, is reported as an error.
        if (serverResponse?.success == true) {
            repo.responseLiveData.value = Resource.success(serverResponse)
        } else {
            // Prefer the server's message, and fall back to the HTTP status message.
            repo.responseLiveData.value = Resource.error(
                message = serverResponse?.message ?: response.raw().message
            )
        }
    }

    /**
     * Transport failures carry no message, so the overlay shows its generic error text.
     */
    override fun onError(call: Call<GenericFaqResponse>?, t: Throwable?) {
        repo.responseLiveData.value = Resource.error<GenericFaqResponse>()
    }
}
