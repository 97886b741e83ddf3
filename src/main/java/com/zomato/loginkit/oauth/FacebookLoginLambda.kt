/*
 * Defers completing a login under LoginSource.FACEBOOK, passing the stored details and response to
 * the helper once invoked; a null helper makes the call throw.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.OauthApiResponse

internal class FacebookLoginLambda(
    private val helper: OauthBaseLoginHelperImpl<*>?,
    private val details: LoginDetails,
    private val fbLoginResponse: OauthApiResponse
) : () -> Unit {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        helper!!.completeLogin(LoginSource.FACEBOOK, details, fbLoginResponse)
    }
}
