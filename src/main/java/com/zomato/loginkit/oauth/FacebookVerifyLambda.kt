/*
 * Defers completing an account verification: invoking it hands the details and verify response to
 * completeLogin, reported under the OTP source rather than FACEBOOK.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.OauthApiResponse

internal class FacebookVerifyLambda(
    private val helper: OauthBaseLoginHelperImpl<*>?,
    private val details: LoginDetails,
    private val fbVerifyAccountResponse: OauthApiResponse
) : () -> Unit {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        helper!!.completeLogin(LoginSource.OTP, details, fbVerifyAccountResponse)
    }
}
