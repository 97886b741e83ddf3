/*
 * Each call builds one Jumbo event and passes it to Jumbo.sendEvent. Success events carry the
 * state, handler type and sub-type, while failure events carry the endpoint, HTTP status code and
 * failure reason instead; any of these may be null.
 */
package com.zomato.loginkit.oauth

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent

/** Tracks how each oauth api call ended, as "oauth_api_success" and "oauth_api_failure" events. */
object OauthJumboEvent {

    fun trackSuccess(state: String, handlerType: String?, subHandlerType: String?) {
        Jumbo.sendEvent(
            JumboEvent.Builder().apply {
                eventName = "oauth_api_success"
                status = state
                type = handlerType
                subEventName = subHandlerType
            }.build(),
        )
    }

    fun trackFailure(
        endpoint: String?,
        handlerType: String?,
        subHandlerType: String?,
        httpStatusCode: String?,
        failureReason: String?,
    ) {
        Jumbo.sendEvent(
            JumboEvent.Builder().apply {
                eventName = "oauth_api_failure"
                detail = endpoint
                type = handlerType
                subEventName = subHandlerType
                // The HTTP status code is stored as a string in the event's errorCode field.
                errorCode = httpStatusCode
                details = failureReason
            }.build(),
        )
    }
}
