/*
 * Wraps a create-user completion as a no-argument function: it fills a fresh verification response
 * from the login details, then reports the details to the request's onResult callback.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse

internal class CreateUserLambda(
    private val loginActionRequest: LoginActionRequest?,
    private val details: LoginDetails
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        // Throws on a null request or any other action type; the smart cast is what lets onResult
        // be called below.
        loginActionRequest as LoginActionRequest.CreateUserAction
        val response = LoginOTPVerificationResponse()
        LoginResponseMapper.mapLoginDetails(response, details)
        response.user = details.user
        response.shouldShowNotificationPermissionScreen = details.shouldShowNotificationPermissionScreen
        loginActionRequest.onResult(details)
    }
}
