/*
 * A coroutine exception handler that logs each exception it is given under the tag ChatSDKBaseRepo
 * and does nothing else.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.utils.helpers.ChatErrorLogger.logException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The caller passes the key, which is how this element is found when looked up in a coroutine
 * context.
 */
class ChatSDKBaseRepoExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logException(exception,
                tag = "ChatSDKBaseRepo")
        }
    }
