/*
 * Plugs the app into the commons networking layer as a CommonsListener singleton. Every callback
 * returning Unit is a no-op. Only three members supply data: request headers rebuilt by
 * RequestHeaders, a fixed API version, and an auth interceptor chosen by tag once
 * ApplicationHolder.application is set.
 */
package com.application.edition.network

import com.application.edition.login.utils.AuthRequestInterceptor
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.commons.common.CommonsListener
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor

object EditionNetworkListener : CommonsListener {

    /**
     * Connection, token, session and error events all land in bodies like this one and are
     * ignored.
     */
    override fun onNetworkConnected() = Unit

    override fun onAuthenticationFailed() = Unit

    override fun onNetworkDisconnected() = Unit

    override fun onTokenExpired() = Unit

    override fun onTokenRefreshed() = Unit

    override fun onLogout() = Unit

    override fun onResponseReceived(request: Request, response: Response) = Unit

    override fun onSessionStarted() = Unit

    override fun onSessionEnded() = Unit

    override fun onCacheCleared() = Unit

    override fun onRetryScheduled() = Unit

    override fun onRequestCancelled() = Unit

    override fun onRequestTimeout() = Unit

    /**
     * Headers are rebuilt by RequestHeaders on every call, so any change there applies to the
     * next request.
     */
    override fun getHeaders(): HashMap<String, String> = RequestHeaders.buildHeaders()

    override fun onRequestFailed(e: Throwable) = Unit

    override fun onSslError() = Unit

    override fun onUrlRequested(url: HttpUrl) = Unit

    override fun onCertificatePinningFailed() = Unit

    override fun onDnsResolved() = Unit

    override fun onConnectionAcquired() = Unit

    override fun onConnectionReleased() = Unit

    override fun onCallStarted() = Unit

    /**
     * A constant, so 1 is reported whatever state the app is in.
     */
    override fun getApiVersion() = 1

    override fun onRequestTimed(timeStamp: Long, url: String) = Unit

    override fun onRequestStarted(request: Request) = Unit

    override fun onCallEnded() = Unit

    override fun onCallFailed() = Unit

    override fun onForceUpdateRequired() = Unit

    /**
     * Returns null until ApplicationHolder.application is set. It also returns null for the
     * "auth_tag" and "webview" tags, so those clients get no auth interceptor. Any other tag, such
     * as "api", gets a new AuthRequestInterceptor on each call.
     */
    override fun getInterceptor(tag: String): Interceptor? {
        return ApplicationHolder.application?.let {
            // For tags other than the two excluded ones, the held application must be a
            // DistrictApp, otherwise the cast throws ClassCastException.
            when (tag) {
                "auth_tag", "webview" ->
                    null

                else ->
                    AuthRequestInterceptor(it.application as DistrictApp)
            }
        }
    }

    override fun onMaintenanceMode() = Unit

    override fun onRateLimited() = Unit

    override fun onServerError() = Unit

    override fun onClientError() = Unit

    override fun onRedirect() = Unit

    override fun onHeadersReceived() = Unit

    override fun onBodyReceived() = Unit
}
