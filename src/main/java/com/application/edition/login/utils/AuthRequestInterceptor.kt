/*
 * Keeps the access token on OkHttp requests current and ends the session when the server rejects
 * it. A token expiring within the hour is refreshed through RefreshTokenHelper before sending. A
 * 403 is retried with a newer stored token or after a refresh. A failed refresh, or a 401 that
 * carries the logout header, clears the stored tokens and opens LoginActivity. Token state lives
 * in BasePreferencesManager, and every refresh or clear runs inside synchronized(this).
 */
package com.application.edition.login.utils

import android.content.Context
import android.content.Intent
import com.application.edition.login.ui.activity.LoginActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthRequestInterceptor(
    private val context: Context
) : Interceptor {

    companion object {
        private const val FORBIDDEN_CODE = 403
        private const val NOT_AUTHORIZED = 401
        /**
         * Response header checked on a 401; only the exact string "true" leads to logout, and any
         * other value or a missing header leaves the response untouched.
         */
        private const val SHOULD_LOGOUT_USER = "x-should-logout-user"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (isTokenExpiringSoon()) {
            var shouldRefreshToken = false
            // Concurrent requests on this instance refresh one at a time; each thread that saw an
            // expiring token still runs its own refresh once it holds the lock.
            synchronized(this) {
                shouldRefreshToken =
                    runBlocking(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
                        RefreshTokenHelper.refreshToken()
                    }
            }
            // A false result skips this block, so the original request goes out unchanged below.
            if (shouldRefreshToken) {
                logRenewTokenSuccess("should_refresh_token")
                val authToken =
                    BasePreferencesManager.getString(
                        "ed_auth_token", ""
                    )
                request =
                    request.newBuilder()
                        .header(
                            "x-access-token",
                            authToken
                        )
                        .build()

                // The resent request's response is returned as is, so a 403 or 401 on it skips the
                // checks below.
                return chain.proceed(request)
            }
        }
        var response = chain.proceed(request)
        // Codes other than 403 and 401 return at once; the 403 and 401 paths that don't retry
        // return the original response at the end.
        when (response.code) {
            FORBIDDEN_CODE -> {
                synchronized(this) {
                    val debug = AppDebugEvents.Companion
                        .Builder()
                    debug.eventName("RENEW_TOKEN_403")
                    debug
                        .build()
                        .send()
                    val newAuthToken =
                        BasePreferencesManager.getString(
                            "ed_auth_token", ""
                        )
                    // Example: the request left with token A while another thread refreshed
                    // storage to B, so the request is retried once with B and no refresh runs. A
                    // null header, meaning the request was sent without a token, goes to the
                    // refresh path instead.
                    val tokenFromHeader =
                        response.request.header("x-access-token")

                    // The stored token changed since this request was sent, so retry with it
                    if (tokenFromHeader != null && newAuthToken != tokenFromHeader) {

                        request =
                            request.newBuilder()
                                .header(
                                    "x-access-token",
                                    newAuthToken
                                )
                                .build()

                        // The 403 response is closed before proceed is called again on the same
                        // chain, so its body and connection are released.
                        response.close()
                        response = chain.proceed(request)
                        return response
                    } else {
                        // Matching tokens mean nobody has refreshed yet, so this thread refreshes
                        // while holding the lock and other 403 handlers wait for the result.
                        val shouldRefreshToken =
                            runBlocking(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
                                RefreshTokenHelper.refreshToken()
                            }
                        if (shouldRefreshToken) {
                            logRenewTokenSuccess("refresh_token_via_403")
                            val newAuthToken =
                                BasePreferencesManager.getString(
                                    "ed_auth_token", ""
                                )

                            request =
                                request.newBuilder()
                                    .header(
                                        "x-access-token",
                                        newAuthToken
                                    )
                                    .build()
                            response.close()
                            response = chain.proceed(request)
                            return response
                        } else {
                            // After this wipe the stored token is blank, so isTokenExpiringSoon
                            // returns false for later requests; the 403 response itself is still
                            // returned to the caller.
                            logRenewTokenFailed("refresh_token_failed")
                            BasePreferencesManager.putString(
                                "ed_auth_token",
                                ""
                            )

                            BasePreferencesManager.putString(
                                "ed_refresh_token",
                                ""
                            )
                            BasePreferencesManager.putLong(
                                0, "ed_access_token_expiry"
                            )
                            context.startActivity(
                                Intent(
                                    context,
                                    LoginActivity::class.java
                                ).apply {
                                    // NEW_TASK lets an activity start from a non-Activity context,
                                    // and CLEAR_TASK removes the task's existing activities so
                                    // that login is the only screen left.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }
                            )
                        }
                    }
                }
            }
            NOT_AUTHORIZED -> {
                if (response.header(SHOULD_LOGOUT_USER) == "true") {
                    synchronized(this) {
                        val accessToken =
                            BasePreferencesManager.getString(
                                "ed_auth_token",
                                ""
                            )
                        // Requiring both tokens means that when several 401s arrive together, only
                        // the first to take the lock clears storage and opens login; the rest read
                        // "" and do nothing.
                        if (accessToken.isNotEmpty()) {
                            val refreshToken =
                                BasePreferencesManager.getString(
                                    "ed_refresh_token",
                                    ""
                                )
                            if (refreshToken.isNotEmpty()) {
                                logRenewTokenFailed("response_code_401")
                                BasePreferencesManager.putString(
                                    "ed_auth_token",
                                    ""
                                )
                                BasePreferencesManager.putString(
                                    "ed_refresh_token",
                                    ""
                                )
                                BasePreferencesManager.putLong(
                                    0, "ed_access_token_expiry"
                                )
                                context.startActivity(
                                    Intent(
                                        context,
                                        LoginActivity::class.java
                                    ).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                return response
            }
        }
        return response
    }

    // True when a token is stored and it expires within the next hour
    private fun isTokenExpiringSoon(): Boolean {
        val authToken = BasePreferencesManager.getString("ed_auth_token", "")
        // Expiry is stored in seconds. Example: expiry 10000 and now 7000 gives 3000 <= 3600, so
        // true. An expiry already passed gives a negative gap and is also true, as is an expiry of
        // 0 while a token exists.
        return !authToken.isBlank() &&
            BasePreferencesManager.getLong("ed_access_token_expiry", 0L) - System.currentTimeMillis() / 1000 <= 3600
    }

    /**
     * Reasons sent here are refresh_token_failed and response_code_401.
     */
    private fun logRenewTokenFailed(reason: String) {
        val event = AppDebugEvents.Companion.Builder()
        event.eventName("RENEW_TOKEN_FAILED")
        event.putMetadata(
            "reason",
            reason
        )
        event.build().send()
    }

    /**
     * Reasons sent here are should_refresh_token and refresh_token_via_403.
     */
    private fun logRenewTokenSuccess(reason: String) {
        val event = AppDebugEvents.Companion.Builder()
        event.eventName("RENEW_TOKEN_SUCCESS")
        event.putMetadata(
            "reason",
            reason
        )
        event.build().send()
    }
}
