/*
 * Defers completing a login under LoginSource.GOOGLE; invoking it forwards the stored details and
 * response to the helper, throwing if the helper is null.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.OauthApiResponse

internal class GoogleLoginLambda(
    private val helper: OauthBaseLoginHelperImpl<*>?,
    private val details: LoginDetails,
    private val googleLoginResponse: OauthApiResponse
) : () -> Unit {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        helper!!.completeLogin(LoginSource.GOOGLE, details, googleLoginResponse)
    }
}
