package com.zomato.ui.lib.organisms.snippets.textsnippet

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * The click event handed along with a type 3 text snippet's right-icon action. While an API call
 * for the action runs, the snippet is disabled so it cannot be tapped again; it is enabled again
 * when the call ends either way.
 */
class Callback(private val view: TextSnippetType3View) : ActionClickEvent {
    override fun onStarted() {
        view.isEnabled = false
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        view.isEnabled = true
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        view.isEnabled = true
    }
}
