package payments.zomato.paymentkit.retryv2.api

import okhttp3.RequestBody

import payments.zomato.paymentkit.retryv2.data.RetryV2ResponseWrapper

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Sends a retry request as a POST to a full URL given by the caller, with caller-built body and
 * headers, and returns the raw Retrofit response.
 */
interface RetryV2Api {
    @POST
    suspend fun postRetryRequest(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<RetryV2ResponseWrapper>
}
