package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * An api call sent inside another action (e.g. the call made once a calendar event is added):
 * the same url, body and follow-up actions as any api call action.
 */
open class ApiActionData : ApiCallActionData(), Serializable
