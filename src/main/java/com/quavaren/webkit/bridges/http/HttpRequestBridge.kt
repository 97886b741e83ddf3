/*
 * Sends GET and POST requests for the web page and hands back the response as a JSON tree. The
 * body is parsed from the payload's data string, headers are copied from it, and a network tag is
 * picked from its flags. When the request needs authentication and either stored token is empty,
 * the call suspends under a one-permit semaphore while the WebViewFragment opens the login screen;
 * a callback stored in its view model resumes it. A failed login, or no fragment, returns an error
 * payload instead of sending.
 */
package com.quavaren.webkit.bridges.http

import android.content.Intent
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.application.edition.cart.base.PrefUtils
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.network.NetworkUtils2
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class HttpRequestBridge(private val fragmentRef: WeakReference<Fragment>) :
    WebBridge<WebBridgeParams> {
    interface ActivityResultCallback {
        fun onActivityResult(result: ActivityResult)
    }

    // The login result listeners of the auth bridge take the same callback.
    interface ActivityResultListener : ActivityResultCallback
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Keys HMAC-SHA256 with the UTF-8 bytes of key, signs the UTF-8 bytes of data and returns
         * the MAC as Base64 on one line.
         */
        @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
        fun signHmacSha256(data: String, key: String): String {
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "HmacSHA256")
            val mac: Mac = Mac.getInstance("HmacSHA256")
            mac.init(secretKeySpec)
            return Base64.encodeToString(mac.doFinal(data.toByteArray()), Base64.NO_WRAP)
        }
    }

    private val repository: HttpRequestRepository by lazy { HttpRequestRepository() }
    /**
     * One permit, so only one request at a time can be waiting on the login screen.
     */
    private val mutex = Semaphore(1)

    override val name: String = "httpRequest"

    /**
     * The generic entry point casts, so params of any type other than HttpRequestPayload throw
     * ClassCastException.
     */
    override suspend fun call(params: WebBridgeParams?) = call(params as HttpRequestPayload?)

    suspend fun call(params: HttpRequestPayload?): Any? {
        val data = NetworkUtils2.getGson2()
            .fromJson(params?.data, JsonObject::class.java)
        val headers = hashMapOf<String, String>()
        params?.headers?.let { headers.putAll(it) }

        // Extended timeout wins: with both flags true the tag is webview_extended_timeout.
        val networkTag = when {
            params?.extendedTimeout == true -> "webview_extended_timeout"
            params?.shouldUseDistrictTag == true -> "Edition"
            else -> "webview"
        }

        // A shared mutable box, so the login callback can mark failure and this method reads it
        // after resuming.
        val failure = Ref.BooleanRef()
        // Authenticated requests without both stored tokens wait for the login screen, one at a time.
        if (params?.authData?.isAuthenticated == true &&
            (PrefUtils.getString("ed_auth_token", "").isEmpty() ||
                PrefUtils.getString("ed_refresh_token", "").isEmpty())
        ) {
            mutex.withPermit {
                suspendCancellableCoroutine<Unit> { cont ->
                    (fragmentRef.get() as? WebViewFragment)?.let { fragment ->
                        // The login result signs the request's headers (or marks it failed) and resumes here.
                        val callback = SignedHeadersCallback(failure, headers, this@HttpRequestBridge, params!!, cont)
                        fragment.activity?.let {
                            fragment.viewModel.activityResultCallback = callback
                            fragment.loginLauncher.launch(
                                LoginActivity.createIntent(it)
                            )
                        }
                        Unit
                    } ?: run {
                        failure.element = true
                        if (cont.isActive) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
        }
        if (failure.element) {
            return NetworkUtils2.getGson2()
                .toJsonTree(HttpResponseWebPayload(1001)).asJsonObject
        }
        // Only POST sends the parsed body; GET drops it. Any other method, or null params, returns
        // null without a request.
        val responseData = when (params?.method) {
            "POST" -> {
                repository.callPostApi(
                    networkTag,
                    headers,
                    data,
                    params!!.url
                )
            }

            "GET" -> {
                repository.callGetApi(
                    networkTag,
                    headers,
                    params!!.url
                )
            }
            else -> return null
        }
        return NetworkUtils2.getGson2().toJsonTree(responseData).asJsonObject

    }
}
