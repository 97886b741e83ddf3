/*
 * Logs exceptions reaching this coroutine handler, labelling them with the event-receipts endpoint
 * path built from the service URL prefix.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger.logException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class EventReceiptsExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Prepends the service url prefix unless it is empty or "builder".
        val prefix = ServiceUrls.urlPrefix
        // joinToString puts one slash between the parts, so a prefix "v2" logs
        // "v2/user/users/event-receipts", while "" or "builder" logs the bare path.
        logException(exception,
            if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/users/event-receipts").joinToString("/")
            else "user/users/event-receipts")
    }
}
