/*
 * Logs uncaught coroutine failures as errors against the pub-sub config endpoint path, reported
 * under the mqtt_reconnection_flow name. It changes no state and starts no retry.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PubSubConfigErrorHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val baseUrlPrefix = ServiceUrls.urlPrefix

        val uri = "user/pubsubconfig"
        // The prefix is prepended only when it is non-empty and not "builder", so a prefix "api"
        // yields "api/user/pubsubconfig".
        val path = if (baseUrlPrefix != "" && baseUrlPrefix != "builder"){
            arrayOf(baseUrlPrefix, uri).joinToString("/")
        } else {
            uri
        }

        ChatErrorLogger.logError(
            path,
            "mqtt_reconnection_flow",
            exception
        )


    }
}
