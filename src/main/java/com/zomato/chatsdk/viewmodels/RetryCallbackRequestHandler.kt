/*
 * Logs failures of the request-call-again coroutine as errors against that endpoint's path, under
 * the retry_callback_request name. It only logs, so the view model sees no retry and no state
 * change from this handler.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RetryCallbackRequestHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val baseUrlPrefix = ServiceUrls.urlPrefix
        val uri = "user/users/callback/requestCallAgain"
        // Same path rule as the other handlers: an empty or "builder" prefix leaves the bare uri,
        // and any other prefix is joined to it with a slash.
        val path = if (baseUrlPrefix != "" && baseUrlPrefix != "builder"){
            arrayOf(baseUrlPrefix, uri).joinToString("/")
        } else {
            uri
        }

        ChatErrorLogger.logError(
            path,
            "retry_callback_request",
            exception
        )
    }
}
