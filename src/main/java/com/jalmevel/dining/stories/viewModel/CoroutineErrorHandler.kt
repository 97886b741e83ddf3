/*
 * Handles coroutine failures by logging them and then posting a retry overlay whose click fetches
 * story details again with the view model's last request map.
 */
package com.jalmevel.dining.stories.viewModel

import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.ui.atomiclib.init.logException
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val model: EdStoriesViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellations are not logged, but the retry overlay below is still posted for them.
        if(exception !is CancellationException) exception.logException()

        model.overlayData.postValue(CommonsUtils.getRetryOverlayData(retryClickHandler = {
            model.fetchStoryDetails(model.lastRequestMap)
        }))
    }

}
