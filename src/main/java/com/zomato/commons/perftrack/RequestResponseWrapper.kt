/*
 * Serializable holder pairing an OkHttp request and response with an optional failure reason.
 */
package com.zomato.commons.perftrack

import java.io.Serializable
import okhttp3.Request
import okhttp3.Response

data class RequestResponseWrapper(val request: Request, val response: Response, val failedResponseReason: String? = null) : Serializable
