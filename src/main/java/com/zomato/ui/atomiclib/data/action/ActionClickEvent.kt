package com.zomato.ui.atomiclib.data.action

import okhttp3.Request

/**
 * Callbacks of an API call action, so the screen can show progress and react to the result.
 */
interface ActionClickEvent {
    fun onStarted()

    fun onSuccess(response: ApiCallActionResponse?)

    fun onFailure(response: ApiCallActionResponse?, request: Request?)
}
