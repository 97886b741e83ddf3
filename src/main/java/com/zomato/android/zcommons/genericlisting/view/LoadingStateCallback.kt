/*
 * Mirrors an action's API call onto one row of the listing fragment's adapter by sending a
 * loading-state payload for that position: true on start, false on success or on failure.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import okhttp3.Request

class LoadingStateCallback(
    val fragment: GenericListingFragment,
    val position: Int
) : ActionClickEvent {

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        // Failure and success clear the loading state the same way, and a missing adapter turns
        // every call into a no-op.
        fragment.adapter?.notifyItemChanged(position, LoadingStatePayload(false))
    }

    override fun onStarted() {
        fragment.adapter?.notifyItemChanged(position, LoadingStatePayload(true))
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        fragment.adapter?.notifyItemChanged(position, LoadingStatePayload(false))
    }
}
