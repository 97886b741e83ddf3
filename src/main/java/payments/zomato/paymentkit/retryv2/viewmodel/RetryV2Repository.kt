/*
 * Abstracts the retry POST as a suspend call that returns the raw Retrofit response for the caller
 * to inspect.
 */
package payments.zomato.paymentkit.retryv2.viewmodel

import payments.zomato.paymentkit.retryv2.data.RetryV2ResponseWrapper
import retrofit2.Response

interface RetryV2Repository {
    suspend fun postRetryRequest(url: String, body: okhttp3.FormBody, headers: Map<String, String>?): Response<RetryV2ResponseWrapper>
}
