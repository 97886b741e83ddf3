/*
 * Defers completing an account verification, forwarding the details and verify response to the
 * helper's completeLogin under the OTP source, not GOOGLE.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.OauthApiResponse

internal class GoogleVerifyLambda(
    private val helper: OauthBaseLoginHelperImpl<*>?,
    private val details: LoginDetails,
    private val googleVerifyAccountResponse: OauthApiResponse
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public override fun invoke() {
        doInvoke()
    }
    
    fun doInvoke() {
        // The !! throws when the helper was passed as null.
        helper!!.completeLogin(LoginSource.OTP, details, googleVerifyAccountResponse)
    }
}
