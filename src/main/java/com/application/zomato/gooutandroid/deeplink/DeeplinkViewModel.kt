/*
 * Resolves links through the repository and exposes the resulting click action as LiveData, and
 * separately holds the latest deeplink string as a StateFlow. Each resolve call launches in
 * viewModelScope, builds a ResolveLinkRequest and maps a successful response's click_action to
 * ActionItemData. An error response, or any exception other than cancellation, sets null instead,
 * so observers read null as no action. Since every call writes the same LiveData, when calls
 * overlap the value set last is the one observers keep.
 */
package com.application.zomato.gooutandroid.deeplink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeeplinkViewModel @Inject constructor(
    private val repo: DeeplinkRepository
): ViewModel() {

    private val exceptionHandler =
        ExceptionHandler(CoroutineExceptionHandler, this)

    private val actionData = MutableLiveData<ActionItemData?>()
    /**
     * actionLiveData is the same object as actionData, so observers receive every value set in
     * this class.
     */
    val actionLiveData = actionData

    private class ExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: DeeplinkViewModel) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        /**
         * Cancellation is excluded so that cancelling viewModelScope neither logs a crash nor
         * overwrites the action with null.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                CrashLogger.logException(exception)
                viewModel.actionData.value = null
            }
        }
    }

    fun resolveExternalLinks(link: String) {
        viewModelScope.launch(exceptionHandler) {
            // The external link is sent as the single "url" entry of the request params.
            val requestBody = ResolveLinkRequest(mapOf("url" to link))
            val response = repo.resolveExternalLinks(requestBody)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // A success without data or without click_action also results in null.
                    val action = response.data?.click_action?.let {
                        ClickActionMapper.toActionItemData(it)
                    }
                    actionData.value = action
                }
                Resource.Status.ERROR -> {
                    actionData.value = null
                }
                // LOADING leaves the current action unchanged.
                Resource.Status.LOADING -> {
                }
            }
        }
    }

    fun resolveLinks(params: Map<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            // The caller's map becomes the request params without any change.
            val requestBody = ResolveLinkRequest(params = params)
            val response = repo.resolveLinks(requestBody)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val action = response.data?.click_action?.let {
                        ClickActionMapper.toActionItemData(it)
                    }
                    actionData.value = action
                }
                Resource.Status.ERROR -> {
                    actionData.value = null
                }
                Resource.Status.LOADING -> {
                }
            }
        }
    }

    /**
     * Starts as null; because StateFlow drops updates equal to its current value, setting the same
     * string twice emits only once.
     */
    private val deeplinkState = MutableStateFlow<String?>(null)
    val deeplinkFlow = deeplinkState.asStateFlow()

    fun setDeeplink(deeplink: String?) {
        viewModelScope.launch {
            deeplinkState.emit(deeplink)
        }
    }
}
