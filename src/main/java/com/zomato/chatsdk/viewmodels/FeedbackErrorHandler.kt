/*
 * Coroutine exception handler for feedback page configuration work. On any uncaught exception it
 * resets the shared deferredAppConfigs to null, then logs the error under a fixed tag.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FeedbackErrorHandler(key: kotlinx.coroutines.CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    com.zomato.chatsdk.utils.ChatConstants.deferredAppConfigs = null
    ChatErrorLogger.logError(exception, tag = "feedback_page_config")
  }
}
