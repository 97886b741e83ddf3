/*
 * Wraps an OTP verification request and login details; invoking it narrows the request to
 * VerifyOtpRequest, then maps the details into a newly created verification response through
 * LoginResponseMapper.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse

internal class VerifyOtpLambda(
    private val loginActionRequest: LoginActionRequest?,
    private val details: LoginDetails
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        loginActionRequest as LoginActionRequest.VerifyOtpRequest
        LoginResponseMapper.mapLoginDetails(LoginOTPVerificationResponse(), details)
        throw NullPointerException()
    }
}
