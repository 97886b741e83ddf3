/*
 * Connects a ResultCallback to the suspended clickAction call. Success or error resumes the
 * waiting continuation with a JSON object whose status is "success" or "failure", and that object
 * becomes the bridge's result.
 */
package com.quavaren.webkit.bridges.clickaction

import com.application.edition.commons.utils.ResultCallback
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ClickActionCallback(
  private val continuation: CancellableContinuation<JsonObject?>,
) : ResultCallback {
  override fun onError(message: String?) {
    continuation.resume(JsonObject().apply { addProperty("status", "failure") })
  }

  override fun onSuccess() {
    continuation.resume(JsonObject().apply { addProperty("status", "success") })
  }
}
