/*
 * Coroutine exception handler bound to one request action and the chat view model.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.repositories.data.RequestAction
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class RequestErrorHandler(
  key: CoroutineExceptionHandler.Key,
  @JvmField
  val viewModel: ChatSDKMainActivityVM,
  @JvmField
  val action: RequestAction,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // postValue lets this run on whatever thread the failing coroutine used. Observers receive a
    // copy of the same action whose response is replaced by an error built from the exception, so
    // they can tell which request failed.
    val update = viewModel.requestLiveData
    update.postValue(action.copy(actionResponse = ApiResponse.fromError<Any?>(exception)))
  }
}
