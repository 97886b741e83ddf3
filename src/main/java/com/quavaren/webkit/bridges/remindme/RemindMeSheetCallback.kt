/*
 * Maps how the remind-me bottom sheet closes to the bridge result: dismissing sends status
 * failure, and cancelling sends status success.
 */
package com.quavaren.webkit.bridges.remindme

import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RemindMeSheetCallback(
    private val continuation: CancellableContinuation<JsonObject?>
) : RemindMeBottomSheet.DismissListener {



    override fun onDismissed() {
        // Each handler skips a continuation that is already completed, since a second resume would
        // throw.
        if (continuation.isCompleted) return
        val bridgeData = JsonObject().apply {
            addProperty("status", "failure")
        }
        continuation.resume(bridgeData)
    }

    override fun onCancelled() {
        if (continuation.isCompleted) return
        val bridgeData = JsonObject().apply {
            addProperty("status", "success")
        }
        continuation.resume(bridgeData)

    }
}
