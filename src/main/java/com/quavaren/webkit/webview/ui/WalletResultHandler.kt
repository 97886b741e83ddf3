/*
 * Finishes a pending wallet request by resuming the fragment's walletBridge continuation with a
 * JSON object. Its status is "success" for RESULT_OK and "cancelled" for any other result code.
 */
package com.quavaren.webkit.webview.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.JsonObject
import kotlin.coroutines.resume

class WalletResultHandler(private val fragment: WebViewFragment) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // If walletBridge or its continuation is null, the result is dropped and nothing is
            // resumed.
            fragment.walletBridge?.continuation?.resume(
                JsonObject().apply {
                    addProperty("status", "success")
                }
            )
        } else {
            fragment.walletBridge?.continuation?.resume(
                JsonObject().apply {
                    addProperty("status", "cancelled")
                }
            )
        }
    }
}
