/*
 * Records a nested login action's failure against its inner request, from the coroutine that the
 * failure handler launches.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginOTPVerificationResponse
import kotlinx.coroutines.CoroutineScope

internal class OauthBaseLoginHelperImplOnActionFail21(
    private val impl: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
    private val loginActionRequest: LoginActionRequest,
    private val errorDesc: String?,
    private val error: String?
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // The cast assumes a NestedRequest, and any other type throws ClassCastException.
        LoginTracker.trackFailure(impl, (loginActionRequest as LoginActionRequest.NestedRequest).loginActionRequest, errorDesc, error)
    }
}
