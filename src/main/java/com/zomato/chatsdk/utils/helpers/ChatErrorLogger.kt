package com.zomato.chatsdk.utils.helpers

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import retrofit2.Response

/**
 * Reports failed chat api calls and caught exceptions: a failed call becomes an API_CALL_FAILED
 * event with its url and code, an exception also goes to ChatTracker as a non-fatal.
 */
object ChatErrorLogger {

    private const val API_CALL_FAILED = "API_CALL_FAILED"
    private const val API_CALL_EXCEPTION = "API_CALL_EXCEPTION"

    // Logs a retrofit response only when it was not successful
    @JvmStatic
    fun log(response: Response<*>?) {
        if (response == null || response.isSuccessful) return
        ChatTracker.trackEvent(
            API_CALL_FAILED,
            mapOf(
                "url" to response.raw().request.url.toString(),
                "code" to response.code().toString(),
                "message" to response.message()
            )
        )
    }

    @JvmStatic
    fun logApiResponse(response: Response<*>?) = log(response)

    // Logs an api response only when it ended in an error
    @JvmStatic
    fun logResponse(response: ApiResponse<*>?) {
        if (response == null || response.status == ChatCoreApiStatus.SUCCESS ||
            response.status == ChatCoreApiStatus.LOADING
        ) return
        ChatTracker.trackEvent(
            API_CALL_FAILED,
            mapOf(
                "url" to response.meta?.path,
                "code" to (response.error?.code ?: response.meta?.code)?.toString(),
                "message" to response.message,
                "status" to response.status.name
            )
        )
    }

    @JvmStatic
    fun checkResponse(response: ApiResponse<*>?) = logResponse(response)

    @JvmStatic
    fun logApiResponse(response: ApiResponse<*>?) = logResponse(response)

    @JvmStatic
    fun logError(url: String?, throwable: Throwable) = report(throwable, url, null)

    // A failed call at a url (or media path), tagged with the flow it belongs to
    @JvmStatic
    fun logError(mediaUrl: String?, error: String?, exception: Throwable) = report(exception, mediaUrl, error)

    @JvmStatic
    fun logError(exception: Throwable, identifier: String? = null, tag: String? = null) =
        report(exception, null, identifier ?: tag)

    @JvmStatic
    fun logApiError(url: String?, throwable: Throwable) = report(throwable, url, null)

    @JvmStatic
    fun logApiError(url: String?, tag: String?, throwable: Throwable) = report(throwable, url, tag)

    @JvmStatic
    fun logApiException(throwable: Throwable, url: String?) = report(throwable, url, null)

    @JvmStatic
    // flowName tags failures of a whole flow (e.g. a start-up) rather than of one call
    fun logException(exception: Throwable, url: String? = null, tag: String? = null, flowName: String? = null) = report(exception, url, tag ?: flowName)

    @JvmStatic
    fun logException(path: String?, exception: Throwable) = report(exception, path, null)

    private fun report(throwable: Throwable, url: String?, tag: String?) {
        ChatTracker.trackEvent(
            API_CALL_EXCEPTION,
            mapOf("url" to url, "tag" to tag, "exception" to throwable.toString())
        )
        ChatTracker.recordException(throwable, true)
    }
}
