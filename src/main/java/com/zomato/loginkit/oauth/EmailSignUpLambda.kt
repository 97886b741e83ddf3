/*
 * Defers finishing an email sign-up: invoking it passes the details and the sign-up response,
 * itself a LoginDetails, to completeLogin under EMAIL_SIGN_UP.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.LoginDetails

internal class EmailSignUpLambda(
    private val helper: OauthBaseLoginHelperImpl<*>?,
    private val details: LoginDetails,
    private val emailSignupResponse: LoginDetails
) : () -> Unit {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        helper!!.completeLogin(LoginSource.EMAIL_SIGN_UP, details, emailSignupResponse)
    }
}
