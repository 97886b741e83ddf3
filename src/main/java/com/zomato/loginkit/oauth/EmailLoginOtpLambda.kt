/*
 * Defers finishing an email OTP login: invoking it hands the stored details and API response to
 * the helper's completeLogin under the EMAIL_LOGIN source.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.OauthApiResponse

internal class EmailLoginOtpLambda(
    private val helper: OauthBaseLoginHelperImpl<*>?,
    private val details: LoginDetails,
    private val emailLoginWithOtpResponse: OauthApiResponse
) : () -> Unit {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        // The !! throws when the helper was passed as null.
        helper!!.completeLogin(LoginSource.EMAIL_LOGIN, details, emailLoginWithOtpResponse)
    }
}
