/*
 * Wraps a token request and login details; invoking it narrows the request to TokenRequest, then
 * maps the details into a newly created verification response through LoginResponseMapper.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse

internal class TokenLambda(
    private val loginActionRequest: LoginActionRequest?,
    private val details: LoginDetails
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        loginActionRequest as LoginActionRequest.TokenRequest
        LoginResponseMapper.mapLoginDetails(LoginOTPVerificationResponse(), details)
        throw NullPointerException()
    }
}
