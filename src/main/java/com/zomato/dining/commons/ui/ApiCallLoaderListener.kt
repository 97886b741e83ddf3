/*
 * Turns API-call callbacks into loader toggles on one list item: onStarted posts a request to show
 * the progress loader, and onSuccess and onFailure post one to hide it. Each toggle shares the
 * same position holder and adapter.
 */
package com.zomato.dining.commons.ui

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import kotlin.jvm.internal.Ref
import okhttp3.Request

class ApiCallLoaderListener(
    private val view: RecyclerView?,
    private val provider: DiningSnippetInteractionProvider,
    private val ref: Ref.IntRef,
    private val adapter: UniversalAdapter
) : ActionClickEvent {
    override fun onFailure(apiCallActionResponse: ApiCallActionResponse?, request: Request?) {
        showProgressLoader(false)
    }

    override fun onStarted() {
        showProgressLoader(true)
    }

    override fun onSuccess(apiCallActionResponse: ApiCallActionResponse?) {
        showProgressLoader(false)
    }

    fun showProgressLoader(showLoader: Boolean) {
        // When view is null nothing is posted, so the item's loader state stays as it was.
        view?.post(ProgressLoaderRunnable(provider, ref, adapter, showLoader))
    }
}
