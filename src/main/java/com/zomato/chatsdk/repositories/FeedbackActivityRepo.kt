/*
 * Fetches a satisfaction form and submits its answers for either a conversation or a standalone
 * feedback item, and publishes each outcome through LiveData that a screen can observe. Each call
 * posts a loading state, then launches on the inherited scope with Dispatchers.IO and passes the
 * service call to ApiResponse.retryWithBackoff with 3. It validates the response with
 * checkResponse and posts it. Failures caught inside the coroutine, and any that escape to the
 * private handler classes, post an internal error and log it under the endpoint path of the branch
 * taken. A conversation ID wins over a feedback ID when both are set.
 */
package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.CSATForm
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackActivityRepo(private val chatCoreApiService: MessagingService) : ChatSDKBaseRepo() {
    var feedback: Feedback? = null
    /**
     * Goes from loading to either the checked response or an internal error carrying
     * exception.toString(), once for each getCsatForm call.
     */
    val csatFormResult: MutableLiveData<ApiResponse<CSATForm>> = MutableLiveData()
    val submitCsatResult: MutableLiveData<ApiResponse<SubmitCSATResponse>> = MutableLiveData()

    fun getCsatForm(conversationId: String?, feedbackId: String?) {
        // postValue lets callers run this off the main thread; the loading value is queued before
        // the coroutine is launched.
        csatFormResult.postValue(ApiResponse.loading())
        // The handler element is added to the IO dispatcher, so a Throwable that is not an
        // Exception, which the catch below does not take, still reaches csatFormResult.
        scope.launch(
            FetchCsatFormExceptionHandler(
                this,
                conversationId,
                feedbackId
            ) + Dispatchers.IO
        ) {
            try {
                // The lambda holds the whole branch, so the chosen request and the null-ID
                // exception both run inside what retryWithBackoff is given.
                val apiResponse = ApiResponse.retryWithBackoff({
                    if (conversationId != null) {
                        // The path is joined with the configured prefix unless it is empty or "builder"
                        val url =
                            if (ServiceUrls.urlPrefix == "" || ServiceUrls.urlPrefix == "builder") "user/users/csatForm" else arrayOf(
                                ServiceUrls.urlPrefix,
                                "user/users/csatForm"
                            ).joinToString(
                                "/"
                            )
                        // For example, the prefix "v2" makes the path "v2/user/users/csatForm".
                        chatCoreApiService.getConversationCsatForm(
                            url,
                            conversationId
                        )
                    } else chatCoreApiService.getCsatForm(
                        feedbackId ?: throw Exception("Either of feedback ID or Conversation ID must be non null.")
                    )
                }, 3)
                // If checkResponse throws, the catch posts an internal error in place of the
                // response.
                ChatErrorLogger.checkResponse(apiResponse)
                csatFormResult.postValue(apiResponse)
            } catch (exception: Exception) {
                csatFormResult.postValue(ApiResponse.ofInternalError(exception.toString()))
                // The log path follows the request branch, so with both IDs null the "Either of…"
                // exception is logged under an empty path.
                if (conversationId != null) {
                    val url =
                        if (ServiceUrls.urlPrefix == "" || ServiceUrls.urlPrefix == "builder") "user/users/csatForm" else arrayOf(
                            ServiceUrls.urlPrefix,
                            "user/users/csatForm"
                        ).joinToString(
                            "/"
                        )
                    ChatErrorLogger.logError(url, exception)
                } else if (feedbackId != null) {
                    ChatErrorLogger.logError("user/feedback-service/form", exception)
                } else {
                    ChatErrorLogger.logError("", exception)
                }
            }
        }
    }

    /** The feedback screen's name for [getCsatForm]. */
    fun fetchCsatForm(conversationId: String?, feedbackId: String?) = getCsatForm(conversationId, feedbackId)

    fun submitCSAT(submitCSATResponse: SubmitCSAT) {
        // Unlike getCsatForm, this assigns value directly, which LiveData only allows on the main
        // thread.
        submitCsatResult.value = ApiResponse.loading()
        scope.launch(SubmitCsatExceptionHandler(this, submitCSATResponse) + Dispatchers.IO) {
            try {
                val apiResponse = ApiResponse.retryWithBackoff({
                    // The order is conversation ID, then feedback ID; with neither set, the lambda
                    // throws.
                    if (submitCSATResponse.conversationId != null) {
                        chatCoreApiService.submitConversationCsat(
                            submitCSATResponse
                        )
                    } else if (submitCSATResponse.feedbackId != null) {
                        chatCoreApiService.submitCsatFeedback(submitCSATResponse)
                    } else {
                        throw Exception("Either of feedback ID or Conversation ID must be non null.")
                    }
                }, 3)
                ChatErrorLogger.checkResponse(apiResponse)
                // A response is posted only after checkResponse has passed.
                submitCsatResult.postValue(apiResponse)
            } catch (exception: Exception) {
                submitCsatResult.postValue(ApiResponse.ofInternalError(exception.toString()))
                // The conversation path is "user/users/csat", with the prefix joined by "/" unless
                // the prefix is empty or "builder".
                if (submitCSATResponse.conversationId != null) {
                    val url =
                        if (ServiceUrls.urlPrefix == "" || ServiceUrls.urlPrefix == "builder") "user/users/csat" else arrayOf(
                            ServiceUrls.urlPrefix,
                            "user/users/csat"
                        ).joinToString(
                            "/"
                        )
                    ChatErrorLogger.logError(url, exception)
                } else if (submitCSATResponse.feedbackId != null) {
                    ChatErrorLogger.logError("user/feedback-service/submit", exception)
                } else {
                    ChatErrorLogger.logError("", exception)
                }
            }
        }
    }

    /**
     * Receives only what the try block in getCsatForm lets escape. It repeats the catch's error
     * posting and path choice, but logs through logException, not logError.
     */
    private class FetchCsatFormExceptionHandler(
        private val repo: FeedbackActivityRepo,
        private val conversationId: String?,
        private val feedbackId: String?
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * The branch on conversationId and feedbackId matches the one that chose the request, so
         * the logged path names the endpoint that was called.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repo.csatFormResult.postValue(ApiResponse.ofInternalError(exception.toString()))
            if (conversationId != null) {
                val url =
                    if (ServiceUrls.urlPrefix == "" || ServiceUrls.urlPrefix == "builder") "user/users/csatForm" else arrayOf(
                        ServiceUrls.urlPrefix,
                        "user/users/csatForm"
                    ).joinToString(
                        "/"
                    )
                ChatErrorLogger.logException(exception, url)
            } else if (feedbackId != null) {
                ChatErrorLogger.logException(exception, "user/feedback-service/form")
            } else {
                ChatErrorLogger.logException(exception)
            }
        }
    }

    /**
     * Handles Throwables that escape submitCSAT's catch. It posts an internal error to
     * submitCsatResult with postValue because it can run on an IO thread.
     */
    private class SubmitCsatExceptionHandler(
        private val repo: FeedbackActivityRepo,
        private val submitCSATResponse: SubmitCSAT
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // When neither ID is set, the final branch logs without a path.
            repo.submitCsatResult.postValue(ApiResponse.ofInternalError(exception.toString()))
            if (submitCSATResponse.conversationId != null) {
                val url =
                    if (ServiceUrls.urlPrefix == "" || ServiceUrls.urlPrefix == "builder") "user/users/csat" else arrayOf(
                        ServiceUrls.urlPrefix,
                        "user/users/csat"
                    ).joinToString(
                        "/"
                    )
                ChatErrorLogger.logException(exception, url)
            } else if (submitCSATResponse.feedbackId != null) {
                ChatErrorLogger.logException(exception, "user/feedback-service/submit")
            } else {
                ChatErrorLogger.logException(exception)
            }
        }
    }
}
