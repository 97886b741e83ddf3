package com.zomato.ui.lib.organisms.snippets.timeline

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * Shows a button's API call in the button itself: while the call runs the loader replaces the
 * button, and once it ends, either way, the button comes back. Every event is then passed on to
 * [next] when there is one.
 */
class ButtonLoaderData(
    val next: ActionClickEvent?,
    val button: ZButton?,
    val loader: ZProgressView?,
) : ActionClickEvent {

    override fun onStarted() {
        button?.visibility = View.INVISIBLE
        loader?.visibility = View.VISIBLE
        next?.onStarted()
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        restore()
        next?.onSuccess(response)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        restore()
        next?.onFailure(response, request)
    }

    private fun restore() {
        loader?.visibility = View.GONE
        button?.visibility = View.VISIBLE
    }
}
