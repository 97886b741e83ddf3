/*
 * Reports a failed OAuth login step to LoginTracker from a coroutine, using the throwable's
 * message, or the helper's default error when that message is null.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.oauth.LoginActionRequest
import com.zomato.loginkit.oauth.OauthBaseLoginHelperImpl
import kotlinx.coroutines.CoroutineScope

internal class OauthBaseLoginHelperImplOauthLoginStepCoroutineExceptionHandler11(
    private val impl: OauthBaseLoginHelperImpl<*>,
    private val loginActionRequest: LoginActionRequest,
    private val throwable: Throwable
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        LoginTracker.trackFailure(impl, loginActionRequest, throwable.message ?: impl.defaultError, null)
    }
}
