package com.quavaren.webkit.bridges.zMoneyWallet

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.gson.JsonObject
import com.quavaren.webkit.bridges.http.HttpRequestBridge
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Answers the page's onboarding step once the onboarding screen closes, with the same statuses
 * the money selection sheet reports: "success" when it finished with RESULT_OK, else "cancelled".
 */
class ZMoneyOnboardingResultDelegate(
    private val continuation: CancellableContinuation<JsonObject>,
) : HttpRequestBridge.ActivityResultCallback {

    override fun onActivityResult(result: ActivityResult) {
        val status = if (result.resultCode == Activity.RESULT_OK) "success" else "cancelled"
        // The page may have gone away meanwhile; a finished continuation is not resumed twice.
        if (continuation.isActive) {
            continuation.resume(JsonObject().apply { addProperty("status", status) })
        }
    }
}
