/*
 * Fulfils the retry POST by delegating to the Retrofit RetryV2Api service with the caller's URL,
 * form body and headers.
 */
package payments.zomato.paymentkit.retryv2.viewmodel

import payments.zomato.paymentkit.retryv2.api.RetryV2Api
import payments.zomato.paymentkit.retryv2.data.RetryV2ResponseWrapper
import retrofit2.Response

class RetryV2RepositoryImpl(val service: RetryV2Api) : RetryV2Repository {
    override suspend fun postRetryRequest(
        url: String,
        body: okhttp3.FormBody,
        headers: Map<String, String>?
    ): Response<RetryV2ResponseWrapper> {
        // Null headers become an empty map, so the service always receives a non-null header map.
        return service.postRetryRequest(url, body, headers.orEmpty())
    }
}
