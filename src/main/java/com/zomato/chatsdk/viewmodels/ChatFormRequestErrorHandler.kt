/*
 * Turns an uncaught failure in a form request coroutine into an error result on the ChatFormVM's
 * requestAction LiveData. The result is a copy of the original action whose response is replaced
 * by the exception's text.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.repositories.data.RequestAction
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChatFormRequestErrorHandler(
    private val viewModel: ChatFormVM,
    private val action: RequestAction
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.requestAction.postValue(action.copy(actionResponse = ApiResponse.error<Any?>(exception.toString())))
    }
}
