package com.zomato.loginkit.oauth

import retrofit2.Response

/** Tracking of login steps that run outside the helper's own response handling. */
internal object LoginTracker {

    /** Tracks a step's response: success when it has a body, failure with the server's message otherwise. */
    fun <R> trackResult(
        impl: OauthBaseLoginHelperImpl<*>,
        response: Response<R>,
        type: OauthLoginType,
        isFinalStep: Boolean,
    ) {
        impl.handleResponse(response, type, true, isFinalStep)
    }

    /** Tracks a request that failed before any response (only tracked: the caller notifies if it must). */
    fun trackFailure(
        impl: OauthBaseLoginHelperImpl<*>,
        request: LoginActionRequest,
        errorDesc: String?,
        error: String?,
    ) {
        val handlerType = request.source?.name ?: request.javaClass.simpleName
        OauthJumboEvent.trackFailure(null, handlerType, request.javaClass.simpleName, error, errorDesc ?: impl.genericFailureMessage)
    }
}
