/*
 * Wraps an OTP login request and its optional response as a no-argument function whose invocation
 * narrows the request to OtpRequest, throwing on null or another type.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.OtpLoginResponse

internal class OtpLoginLambda(
    private val loginActionRequest: LoginActionRequest?,
    private val response: OtpLoginResponse?
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        loginActionRequest as LoginActionRequest.OtpRequest
        throw NullPointerException()
    }
}
