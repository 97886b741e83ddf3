/*
 * Ties an action's API call to the fragment's bottom button: the loader appears when the call
 * starts and is hidden again on either success or failure.
 */
package com.zomato.walletkit.celebrationsFlow

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

class ButtonLoaderCallback(
    private val fragment: OpenCelebrationsFlowFragment
) : ActionClickEvent {

    override fun onStarted() {
        fragment.bottomButton?.showLoader(null, true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        fragment.bottomButton?.showLoader(null, false)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        fragment.bottomButton?.showLoader(null, false)
    }
}
