package com.zomato.chatsdk.chatcorekit.network.response

import kotlinx.coroutines.delay
import retrofit2.Response

/**
 * The state of one chat api call as the screens observe it: loading, success with its data, or an
 * error with what the backend said.
 */
data class ApiResponse<T>(
    val status: ChatCoreApiStatus,
    val data: T? = null,
    val error: ChatCoreBaseErrorResponse? = null,
    val meta: ApiCallMetaData? = null
) {
    val body: T?
        get() = data

    val errorData: ChatCoreBaseErrorResponse?
        get() = error

    val message: String?
        get() = error?.backendErrorResponse?.errorObject?.message ?: error?.message

    /**
     * Runs retrofit calls through the retrying converter of ChatCoreBaseResponse.
     */
    open class ApiCaller {
        suspend fun <T> callApi(api: suspend () -> Response<T>, retryTimes: Int): ApiResponse<T> =
            from(ChatCoreBaseResponse.baseResponseTypeConverterWithRetry(api, retryTimes))

        // Java callers reach the internal error through the caller type
        companion object {
            @JvmStatic
            fun <T> ofInternalError(error: String): ApiResponse<T> =
                from(ChatCoreBaseResponse.ofInternalError(error))
        }
    }

    // The companion is a caller too, so ApiResponse itself is passed where a caller is expected
    companion object : ApiCaller() {

        @JvmField
        val apiCaller: ApiCaller = this

        private const val INITIAL_DELAY_MILLIS = 100L
        private const val MAX_DELAY_MILLIS = 1000L
        private const val BACKOFF_FACTOR = 2.0

        @JvmStatic
        fun <T> success(data: T?, meta: ApiCallMetaData? = null): ApiResponse<T> =
            ApiResponse(ChatCoreApiStatus.SUCCESS, data, null, meta)

        @JvmStatic
        fun <T> loading(): ApiResponse<T> = ApiResponse(ChatCoreApiStatus.LOADING)

        @JvmStatic
        fun <T> onLoading(): ApiResponse<T> = loading()

        @JvmStatic
        fun <T> error(message: String?): ApiResponse<T> = ofInternalError(message.orEmpty())

        @JvmStatic
        fun <T> fromError(message: String?): ApiResponse<T> = ofInternalError(message.orEmpty())

        @JvmStatic
        fun <T> fromError(throwable: Throwable): ApiResponse<T> = ofInternalError(throwable.toString())

        // An error that did not come from the backend, e.g. a thrown exception
        @JvmStatic
        fun <T> ofInternalError(error: String): ApiResponse<T> =
            from(ChatCoreBaseResponse.ofInternalError(error))

        @JvmStatic
        fun <T> from(response: ChatCoreBaseResponse<T>): ApiResponse<T> =
            ApiResponse(response.status, response.body, response.error, response.metaData)

        /**
         * Calls f up to times, waiting 100, 200, 400 ... ms (at most 1 s) between failures; the
         * last attempt's exception reaches the caller.
         */
        @JvmStatic
        suspend fun <T> retry(f: suspend () -> T, times: Int): T {
            var currentDelay = INITIAL_DELAY_MILLIS
            repeat(times - 1) {
                try {
                    return f()
                } catch (e: Exception) {
                    delay(currentDelay)
                    currentDelay = (currentDelay * BACKOFF_FACTOR).toLong().coerceAtMost(MAX_DELAY_MILLIS)
                }
            }
            return f()
        }

        @JvmStatic
        suspend fun <T> retryWithBackoff(apiCall: suspend () -> Response<T>, maxRetries: Int): ApiResponse<T> =
            from(ChatCoreBaseResponse.baseResponseTypeConverterWithRetry(apiCall, maxRetries))

        // Like retryWithBackoff, but a 401 first refreshes the access token
        @JvmStatic
        suspend fun <T> retryWithBackoffAndRefreshToken(
            callable: suspend () -> Response<T>,
            retryCount: Int
        ): ApiResponse<T> =
            from(ChatCoreBaseResponse.baseResponseTypeConverterWithRetryAndRefreshToken(callable, retryCount))
    }
}
