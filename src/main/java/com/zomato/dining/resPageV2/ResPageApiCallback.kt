/*
 * Handles the outcome of an API call started from the restaurant page by running the call's
 * configured follow-up action through the fragment. Success runs successAction, while failure
 * first marks the snippet that successAction would have updated and then runs failureAction.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.utils.ApiCallFailurePayloadInInteractiveSnippet
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import okhttp3.Request

class ResPageApiCallback(val apiCallData: ApiCallActionData, val fragment: ResPageV2Fragment) : ActionClickEvent {

    override fun onStarted() {
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        this.fragment.handleClickAction(apiCallData.successAction, this.fragment.getActivity(), null, null)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        val updateSnippetActionData = apiCallData.successAction?.actionData as? UpdateSnippetActionData
        if (updateSnippetActionData != null) {
            // The snippet is updated only while the fragment is attached and its activity is
            // neither finishing nor destroyed.
            val baseFragment = if (this.fragment.isAdded) this.fragment else null
            if (baseFragment != null) {
                val context = baseFragment.getActivity()
                if (context != null && !context.isFinishing && !context.isDestroyed) {
                    var adapterPosition = Integer.valueOf(
                            this.fragment.indexOfSnippet(
                                    updateSnippetActionData.id
                            )
                    )
                    // indexOfSnippet gives -1 when no snippet has that id, and -1 becomes null so
                    // the update is skipped; an index of 4, for example, sends the failure payload
                    // to adapter row 4.
                    adapterPosition = if (adapterPosition != -1) adapterPosition else null
                    if (adapterPosition != null) {
                        this.fragment.getAdapter().updateItemWithPayload(adapterPosition, ApiCallFailurePayloadInInteractiveSnippet())
                    }
                }
            }
        }
        // failureAction runs whether or not a snippet was updated.
        this.fragment.handleClickAction(apiCallData.failureAction, this.fragment.getActivity(), null, null)
    }
}
