/*
 * Renews the OAuth token in a coroutine. It fetches a refresh-token response, reacts to an error
 * body, tracks the result and returns the raw Retrofit response to the caller.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.model.RefreshTokenResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class OauthBaseLoginHelperImplRenewToken2<T : com.zomato.loginkit.model.LoginOTPVerificationResponse>(private val impl: OauthBaseLoginHelperImpl<T>) {
    suspend fun invokeSuspend(scope: CoroutineScope): Response<RefreshTokenResponse> {
        val x1 = impl.fetchRefreshToken()
        x1.body()?.let {
            // A false status with a non-null oauthEnabled is treated as an auth error and reported
            // to LoginKitManager.
            if (it.status == false && it.oauthEnabled != null) {
                LoginKitManager.getInstance().onAuthError()
            }
            OauthBaseLoginHelperImpl.getErrorMessage(it)?.let { locale ->
                impl.handleError(x1, OauthLoginType.RefreshToken, locale)
            }
        }
        LoginTracker.trackResult(impl, x1, OauthLoginType.RefreshToken, false)
        return x1
    }
}
