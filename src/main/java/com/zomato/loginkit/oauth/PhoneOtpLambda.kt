/*
 * Wraps a send-OTP request and its optional phone verification response; invoking it narrows the
 * request to SendOtpRequest, which throws on null or another type.
 */
package com.zomato.loginkit.oauth

internal class PhoneOtpLambda(
    private val loginActionRequest: LoginActionRequest?,
    private val phoneOtpResponse: com.zomato.loginkit.model.PhoneVerificationBaseResponse?
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        loginActionRequest as LoginActionRequest.SendOtpRequest
        throw NullPointerException()
    }
}
