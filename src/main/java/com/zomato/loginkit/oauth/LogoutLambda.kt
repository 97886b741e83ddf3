/*
 * Wraps a logout request as a no-argument function whose invocation first narrows the request to
 * LogoutRequest2, throwing on null or any other type.
 */
package com.zomato.loginkit.oauth

internal class LogoutLambda(
    private val loginActionRequest: LoginActionRequest?
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        loginActionRequest as LoginActionRequest.LogoutRequest2
        throw NullPointerException()
    }
}
