/*
 * Coroutine exception handler for media URL fetches: on failure it posts an error ApiResponse
 * paired with pairKey to the repo's mediaUrlLiveData, then logs the exception against the getUrl
 * endpoint path.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MediaUrlErrorHandler(key: CoroutineExceptionHandler.Key, val repo: ChatSDKMainActivityRepo, val pairKey: String) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // postValue allows this to run on whichever thread threw; the error text is the
        // exception's toString().
        repo.mediaUrlLiveData.postValue(Pair(pairKey, ApiResponse.fromError(exception.toString())))

        // The endpoint is only prefixed when a real prefix is configured
        val prefix = ServiceUrls.urlPrefix
        // For example, prefix "v1" gives "v1/user/media/getUrl", while "" or "builder" gives
        // "user/media/getUrl".
        ChatErrorLogger.logError(
            exception,
            if (prefix != "" && prefix != "builder") listOf(prefix, "user/media/getUrl")
                .joinToString(separator = "/") else "user/media/getUrl"
        )
    }
}
