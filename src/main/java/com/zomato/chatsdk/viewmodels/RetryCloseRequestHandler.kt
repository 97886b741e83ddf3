/*
 * Logs failures of a close-request coroutine as errors against the closeRequest endpoint path,
 * under the retry_callback_request name. It builds the same path as CancelCallbackRequestHandler
 * and differs only in the logged name.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RetryCloseRequestHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val baseUrlPrefix = ServiceUrls.urlPrefix
        val uri = "user/users/callback/closeRequest"
        // With a prefix of "api" the path becomes "api/user/users/callback/closeRequest", while an
        // empty or "builder" prefix keeps the bare uri.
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
