/*
 * Turns the blocker's outcome into the bridge's JSON reply by resuming the suspended bridge call.
 * onConfirm resumes with status "failure" and onCancel resumes with status "success".
 */
package com.quavaren.webkit.bridges.notificationPermission

import com.application.edition.commons.notification.NotificationBlockerListener
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NotificationBlockerCallback(private val continuation:CancellableContinuation<JsonObject?>) :
    NotificationBlockerListener {
    override fun onConfirm() {
        val response = JsonObject()
        response.addProperty("status", "failure")
        continuation.resume(response)
    }

    override fun onCancel() {
        val response = JsonObject()
        response.addProperty("status", "success")
        continuation.resume(response)
    }
}
