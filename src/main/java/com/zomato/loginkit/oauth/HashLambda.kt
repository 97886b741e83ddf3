/*
 * Holds a request and an OTP response for later; invoking it only checks that the request is a
 * non-null HashRequest, throwing otherwise.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.OtpLoginResponse

internal class HashLambda(
    private val loginActionRequest: LoginActionRequest?,
    private val response: OtpLoginResponse?
) : () -> Unit {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        loginActionRequest as LoginActionRequest.HashRequest
    }
}
