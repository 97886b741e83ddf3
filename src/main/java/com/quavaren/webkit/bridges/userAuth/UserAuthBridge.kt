/*
 * Answers the page's userAuthDetails request with the login state and stored keys. When the page
 * asks for login and no tokens are stored, it puts a LoginResultDelegate on the fragment's view
 * model and launches LoginActivity through the fragment's launcher. The coroutine then stays
 * suspended until that delegate resumes it. Otherwise the result is built and returned at once.
 */
package com.quavaren.webkit.bridges.userAuth

import com.application.edition.cart.base.PrefUtils
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.utils.FontWeightUtils
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class UserAuthBridge(private val fragment: WeakReference<WebViewFragment>) :
    WebBridge<WebBridgeParams> {
    override val name: String = "userAuthDetails"

    override suspend fun call(params: WebBridgeParams?): JsonObject? {
        return suspendCancellableCoroutine { cont ->
            val payload = params as UserAuthWebBridgePayload?

            val result = JsonObject()
            // Login starts only when the payload asks for it and either the auth token or the
            // refresh token is empty. A null payload goes straight to the immediate answer.
            if (payload?.isLoginRequired() == true && !(PrefUtils.getStringLength(
                    "ed_auth_token",
                    "",
                    "getString(...)"
                ) > 0 && PrefUtils.getStringLength("ed_refresh_token", "", "getString(...)") > 0)
            ) {
                // Resumed by the listener once the login screen returns its result.
                val fragment = this.fragment.get()
                if (fragment != null) {
                    val listener = LoginResultDelegate(result, cont)
                    val activity = fragment.activity
                    if (activity != null) {
                        // The delegate shares this result object and continuation, so whatever it
                        // writes is what this call returns.
                        fragment.viewModel.loginResultListener = listener
                        val intent = LoginActivity.createIntent(activity)
                        fragment.loginLauncher.launch(intent)
                    }
                }

            } else {
                // These are the same fields the delegate adds after a successful login, with empty
                // strings for unset keys.
                result.addProperty("is_user_logged_in", FontWeightUtils.isUserLoggedIn())
                result.addProperty("secret_key", BasePreferencesManager.getString("ed_p_secret", ""))
                result.addProperty("api_key", BasePreferencesManager.getString("ed_p_key", ""))
                cont.resume(result)
            }

        }
    }
}
