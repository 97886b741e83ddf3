/*
 * Serves as the coroutine exception handler for the dining search fragment. It logs the failure
 * and hides the billboard.
 */
package com.zomato.dining.search.view

import android.view.View
import com.google.android.gms.internal.measurement.v
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FragmentExceptionHandler(private val fragment: DiningSearchV14Fragment) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        v.a?.logError(exception)
        // The billboard and its background are hidden together, so the background never stays on
        // screen without the billboard. The exception is not rethrown.
        fragment.billboardView?.visibility = View.GONE
        fragment.billboardBackgroundView?.visibility = View.GONE
    }
}
