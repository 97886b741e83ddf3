/*
 * Logs any uncaught failure of the coroutine it is installed in as an error tied to the callback
 * closeRequest endpoint path, under the cancel_callback_request name, and changes no view model
 * state.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CancelCallbackRequestHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val baseUrlPrefix = ServiceUrls.urlPrefix
        val uri = "user/users/callback/closeRequest"
        // The prefix is joined only when it is non-empty and not "builder", so a prefix "api"
        // gives "api/user/users/callback/closeRequest".
        val path = if (baseUrlPrefix != "" && baseUrlPrefix != "builder"){
            arrayOf(baseUrlPrefix, uri).joinToString("/")
        } else {
            uri
        }

        ChatErrorLogger.logError(
            path,
            "cancel_callback_request",
            exception
        )
    }
}
