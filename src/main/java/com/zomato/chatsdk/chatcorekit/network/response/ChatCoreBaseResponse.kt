/*
 * Wraps Retrofit responses in a result tagged with a status and holding the body, the error and
 * call metadata, and runs API calls with retries and exponential backoff. Both retry functions
 * invoke the supplied lambda and convert each Response through fromResponse, which builds the
 * metadata and either parses the error body or tracks the failure. They retry when an exception is
 * thrown or the error code is not in the 400..406 range. The refreshing variant handles a 401
 * through one refresh job stored in the companion and guarded by a mutex, so concurrent callers
 * await the same refresh.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.zomato.chatsdk.chatcorekit.tracking.ChatJumboEventMetadata
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.fromJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response
import java.nio.charset.Charset

/**
 * Exactly one of body and error is set for SUCCESS and ERROR results; LOADING carries neither, and
 * metaData is null for LOADING and internal errors.
 */
class ChatCoreBaseResponse<T>(
    val status: ChatCoreApiStatus,
    val body: T?,
    val error: ChatCoreBaseErrorResponse?,
    val metaData: ApiCallMetaData?
) {
    companion object {
        /**
         * Shared across all callers; holds the most recent refresh so later 401s can join it while
         * it is still active.
         */
        private var refreshJob: Deferred<Int>? = null
        private val refreshMutex = Mutex()

        // Reuses a token refresh that is still running, otherwise starts a new one
        private suspend fun refreshTokenAndGetStatusCode(): Int {
            // The mutex makes the check-then-create atomic, so two coroutines hitting 401 at once
            // cannot start two refreshes.
            val job = refreshMutex.withLock {
                if (refreshJob?.isActive != true) {
                    // Started in a new IO scope rather than the caller's, so cancelling one
                    // waiting caller does not cancel the refresh the others are awaiting.
                    refreshJob = CoroutineScope(Dispatchers.IO).async { getRefreshedTokenFromApi() }
                }
                refreshJob
            }
            return job?.await() ?: -1
        }

        suspend fun <T> baseResponseTypeConverterWithRetryAndRefreshToken(
            api: suspend () -> Response<T>,
            retryTimes: Int,
        ): ChatCoreBaseResponse<T> {
            var currentDelay = initialDelayMillis
            // Runs retryTimes - 1 guarded attempts; with retryTimes of 1 or less, only the final
            // unguarded call below runs.
            repeat(retryTimes - 1) {
                try {
                    val startTime = System.currentTimeMillis()
                    val response = api.invoke()
                    val apiResponse = fromResponse(response, startTime)
                    if (apiResponse.status == ChatCoreApiStatus.ERROR) {
                        val errorCode = apiResponse.error?.code ?: -1
                        // Only guarded attempts refresh on 401; a 401 on the final attempt is
                        // returned as a plain ERROR.
                        if (errorCode == 401) {
                            val statusCode = refreshTokenAndGetStatusCode()
                            // A 401 from the refresh itself means the session cannot be recovered,
                            // so the caller gets LOGOUT_USER_ERROR instead of a retry.
                            if (statusCode == 401) {
                                return ChatCoreBaseResponse(ChatCoreApiStatus.LOGOUT_USER_ERROR, null, apiResponse.error, apiResponse.metaData)
                            } else {
                                // Any other refresh result throws into the catch, so the call is
                                // retried after the backoff delay.
                                throw Exception(apiResponse.error?.backendErrorResponse?.toString())
                            }
                        } else if (errorCode in 400..406) {
                            return apiResponse
                        }
                        throw Exception(apiResponse.error?.backendErrorResponse?.toString())
                    }
                    return apiResponse
                } catch (e: Exception) {
                    // Wait for the current delay
                    delay(currentDelay)

                    // Increase the delay for the next retry
                    currentDelay = (currentDelay * backoffFactor)
                        .toLong()
                        .coerceAtMost(maxDelayMillis)
                }
            }
            // Last attempt without catching exception
            val startTime = System.currentTimeMillis()
            // Exceptions here reach the caller, and an error response is returned as it is.
            val response = api()
            return fromResponse(response, startTime)
        }


        suspend fun <T> baseResponseTypeConverterWithRetry(
            api: suspend () -> Response<T>,
            retryTimes: Int,
        ): ChatCoreBaseResponse<T> {
            var currentDelay = initialDelayMillis

            repeat(retryTimes - 1) {
                try {
                    val startTime = System.currentTimeMillis()
                    val response = api.invoke()
                    val apiResponse = fromResponse(response, startTime)
                    if (apiResponse.status == ChatCoreApiStatus.ERROR) {
                        // Checks the raw HTTP code, so a 401 is returned here without any refresh.
                        if (response.raw().code in 400..406) {
                            return apiResponse
                        }
                        throw Exception(apiResponse.error?.backendErrorResponse?.toString())
                    }
                    return apiResponse
                } catch (e: Exception) {
                    // Wait for the current delay
                    delay(currentDelay)

                    // Increase the delay for the next retry
                    currentDelay = (currentDelay * backoffFactor)
                        .toLong()
                        .coerceAtMost(maxDelayMillis)
                }
            }
            // Last attempt without catching exception
            val startTime = System.currentTimeMillis()
            val response = api()
            return fromResponse(response, startTime)
        }

        private fun <T> fromResponse(response: Response<T>, startTime: Long): ChatCoreBaseResponse<T> {
            if (response.isSuccessful) {
                return ChatCoreBaseResponse(
                    ChatCoreApiStatus.SUCCESS,
                    response.body(),
                    null,
                    buildMetaData(response, startTime)
                )
            } else {
                val metaData = buildMetaData(response, startTime)
                // The error body is parsed only when the os-trace-id header is present; responses
                // without it are treated as not coming from the backend.
                val err = if (metaData.traceId != null) {
                    val rawErrorBody = response.errorBody()?.source()?.readString(Charset.forName("UTF-8"))
                    fromJson(BaseErrorResponse::class.java, rawErrorBody)
                } else {
                    null
                }
                if(metaData.traceId == null){
                    val event = ChatTracker.createUnifiedEventsBuilder().apply {
                        eventType = "NON_BACKEND_API_CALL_FAILURE"
                        requestObject = response.errorBody()?.source()?.readString(Charset.forName("UTF-8")).orEmpty()
                        // Falls back to 0 when no code was recorded.
                        httpStatusCode = metaData.code ?: 0
                        metrics =  ChatJumboEventMetadata(
                            apiLatency = metaData.latency.toString(),
                            akamaiRequestId = metaData?.akamaiRequestId
                        ).getMap(null)
                    }
                    ChatTracker.pushEventTable(null, event, metaData.path.toString())
                }
                return ChatCoreBaseResponse(
                    ChatCoreApiStatus.ERROR,
                    null,
                    ChatCoreBaseErrorResponse(response.raw().message, response.raw().code, err),
                    metaData
                )
            }
        }

        /**
         * Latency runs from the startTime taken just before the call until this metadata is built.
         */
        private fun buildMetaData(response: Response<*>, start: Long) = ApiCallMetaData(
            path = response.raw().request.url.toString(),
            code = response.raw().code,
            latency = System.currentTimeMillis() - start,
            traceId = response.raw().headers["os-trace-id"],
            akamaiRequestId = response.raw().headers["x-akamai-request-id"]
        )

        fun <T> loading(): ChatCoreBaseResponse<T> {
            return ChatCoreBaseResponse(ChatCoreApiStatus.LOADING, null, null, null)
        }

        /**
         * Gives client-side failures the same error shape as server ones, with code -1 and type
         * non_backend_exception.
         */
        fun <T> ofInternalError(error: String): ChatCoreBaseResponse<T> {
            return ChatCoreBaseResponse(
                ChatCoreApiStatus.ERROR,
                null,
                ChatCoreBaseErrorResponse(
                    "Internal Error",
                    -1,
                    BaseErrorResponse(ChatServerErrorResponse("non_backend_exception", error, null), null)
                ), null
            )
        }

        /**
         * Backoff settings: the delay starts at 100 ms, doubles after each failed guarded attempt
         * and never exceeds 1000 ms.
         */
        private val initialDelayMillis = 100L
        private val maxDelayMillis = 1000L
        private val backoffFactor = 2.0
    }

}
