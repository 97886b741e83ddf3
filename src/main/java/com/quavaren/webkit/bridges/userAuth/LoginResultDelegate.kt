/*
 * Finishes a suspended bridge call once the login screen returns. It fills the shared result
 * JsonObject with the login state and, on success, the stored keys, then resumes the waiting
 * coroutine with that same object.
 */
package com.quavaren.webkit.bridges.userAuth

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.application.edition.cart.base.PrefUtils
import com.application.edition.login.utils.FontWeightUtils
import com.quavaren.webkit.bridges.http.HttpRequestBridge
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LoginResultDelegate(
    private val result: JsonObject,
    private val continuation: CancellableContinuation<JsonObject>
): HttpRequestBridge.ActivityResultListener {

    override fun onActivityResult(data: ActivityResult) {
        // On RESULT_OK the stored secret and key are copied in, with empty strings when they are
        // unset.
        if (data.resultCode == Activity.RESULT_OK) {
            result.addProperty("is_user_logged_in", FontWeightUtils.isUserLoggedIn())
            result.addProperty("secret_key", BasePreferencesManager.getString("ed_p_secret", ""))
            result.addProperty("api_key", BasePreferencesManager.getString("ed_p_key", ""))
        } else {
            // Any other result code reports logged in only when both stored tokens have a length
            // above zero, and adds no keys.
            result.addProperty(
                "is_user_logged_in",
                PrefUtils.getStringLength(
                    "ed_auth_token",
                    "",
                    "getString(...)"
                ) > 0 && PrefUtils.getStringLength("ed_refresh_token", "", "getString(...)") > 0
            )
        }
        // Skips resuming once the coroutine is no longer active, for example after cancellation,
        // because resuming a second time would throw.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
