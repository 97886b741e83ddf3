/*
 * Wraps a migration request and its result as a no-argument function; invoking it narrows the
 * request to MigrationRequest and reads the tokens and user id from the result body.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.LoginDetails

internal class MigrationLambda(
    private val loginActionRequest: LoginActionRequest?,
    private val resource: Resource<LoginDetails>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        loginActionRequest as LoginActionRequest.MigrationRequest
        // The !! throws here when the body carries no oauthToken.
        resource.body.oauthToken!!
        resource.body.accessToken
        resource.body.user?.id
        throw NullPointerException()
    }
}
