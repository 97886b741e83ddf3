package com.zomato.ui.lib.organisms.snippets.imagetext.v2type60

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * Shows the right button's loader while the API call its tap started runs, and the button again
 * once it ends. The card's isLoading flag follows, so a rebind in between keeps the same state.
 */
class RightButtonLoadingEvent(
    private val data: V2ImageTextSnippetType60Data,
    private val button: ZButton,
    private val loader: ZProgressView
) : ActionClickEvent {

    override fun onStarted() = setLoading(true)

    override fun onSuccess(response: ApiCallActionResponse?) = setLoading(false)

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) = setLoading(false)

    private fun setLoading(loading: Boolean) {
        data.isLoading = loading
        loader.visibility = if (loading) View.VISIBLE else View.GONE
        button.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
