/*
 * Exception handler for the MQTT reconnection coroutine. It first asks the view model's messaging
 * manager to restart the connection, passing 200 with automatic reconnection for exceptions
 * enabled, and then logs the exception.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MqttReconnectionErrorHandler(private val vm: CallbackActivityVM): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        vm.messagingManager.restartConnection(200, startAutomaticReconnectionForException = true)
        ChatErrorLogger.logException(
            exception,
            flowName = "mqtt_reconnection_flow"
        )
    }
}
