package payments.zomato.paymentkit.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Signs the kit's requests with the payments token and who they are for (service type, country, company),
 * read from [PaymentsConfig] at the time of the request. With no token yet, or when the server refuses the
 * one sent (401/403), the host's token fetcher is asked for a new one and the request is sent once more.
 */
class PaymentsAuthInterceptor(private val service: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = PaymentsConfig.accessToken?.takeIf { it.isNotEmpty() } ?: fetchToken()
        val response = chain.proceed(signed(chain.request(), token))
        if (response.code != 401 && response.code != 403) return response
        response.close()
        return chain.proceed(signed(chain.request(), fetchToken()))
    }

    // Blocking: OkHttp runs interceptors off the main thread.
    private fun fetchToken(): String? =
        PaymentsConfig.tokenFetcher?.doInBackground()?.takeIf { it.isNotEmpty() }?.also { PaymentsConfig.accessToken = it }

    private fun signed(request: Request, token: String?): Request = request.newBuilder().apply {
        token?.let { header("X-PAS-TOKEN", it) }
        PaymentsConfig.serviceType?.let { header("x-service-type", it) }
        PaymentsConfig.countryId?.let { header("x-country-id", it) }
        PaymentsConfig.companyId?.let { header("x-company-id", it) }
        PaymentsConfig.networkConfig["${service}_auth"]?.let { header("Authorization", it) }
    }.build()
}
