package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthApiResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Runs a four-step sequence (consent, login, code, token) for one oauthLoginType; each step can
 * end the flow early by handing a redirect URL or message to the helper.
 */
internal class FetchTokenSuspendLambda(
    private val helper: com.zomato.loginkit.oauth.OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
    private val redirectUrl: kotlin.String,
    private val oauthLoginType: OauthLoginType
) : suspend (CoroutineScope) -> Resource<LoginDetails> {

    override suspend fun invoke(p1: CoroutineScope): Resource<LoginDetails> {
        // Each request of this flow ends in a NullPointerException instead of a response.
        val consentResult: Response<*> = throw NullPointerException()
        // The consent step reads the "consent_challenge" query parameter from the result before
        // any redirect check.
        val consentResponse = helper.queryParam(consentResult, "consent_challenge")
        // The false flag here and at the next two steps differs from the token step, which passes
        // true.
        OauthResponseHandler.onResponse(helper, consentResult, oauthLoginType, false)
        val consentRedirectUrl = helper.redirectUrlFrom(consentResponse)
        // A redirect URL from the helper takes priority: the flow stops here and the later steps
        // never run.
        if (consentRedirectUrl != null) {
            helper.handleResult(consentResult, oauthLoginType, consentRedirectUrl)
            throw NullPointerException()
        }
        // Without a redirect, a missing consent value ends the flow with a NullPointerException
        // from the !! check.
        consentResponse.queryValue!!

        val loginResult: Response<OauthApiResponse> = throw NullPointerException()
        OauthResponseHandler.onResponse(helper, loginResult, oauthLoginType, false)
        val apiResponse = loginResult.body()
        // An empty body is reported through the helper with its fallback message, not a redirect
        // URL.
        if (apiResponse == null) {
            helper.handleResult(loginResult, oauthLoginType, helper.fallbackMessage)
            throw NullPointerException()
        }
        // Only an explicit false status combined with a non-null oauthEnabled takes this branch; a
        // null status falls through.
        if (apiResponse.status == false && apiResponse.oauthEnabled != null) {
            LoginKitManager.getCallback()
            throw NullPointerException()
        }
        val loginRedirectUrl = helper.redirectUrlFrom(apiResponse)
        if (loginRedirectUrl != null) {
            helper.handleResult(loginResult, oauthLoginType, loginRedirectUrl)
            throw NullPointerException()
        }
        // With no redirect, the login response must carry a redirectUrl for the flow to continue.
        apiResponse.redirectUrl!!

        val codeResult: Response<*> = throw NullPointerException()
        OauthResponseHandler.onResponse(helper, codeResult, oauthLoginType, false)
        // The code step reads the "code" query parameter, in the same way as the consent step.
        val codeResponse = helper.queryParam(codeResult, "code")
        val codeRedirectUrl = helper.redirectUrlFrom(codeResponse)
        if (codeRedirectUrl != null) {
            helper.handleResult(codeResult, oauthLoginType, codeRedirectUrl)
            throw NullPointerException()
        }
        codeResponse.queryValue!!

        val tokenResult: Response<LoginDetails> = throw NullPointerException()
        // This is the only step that passes true, and it is the final one.
        OauthResponseHandler.onResponse(helper, tokenResult, oauthLoginType, true)
        val loginDetails = tokenResult.body()
        if (loginDetails == null) {
            helper.handleResult(tokenResult, oauthLoginType, helper.fallbackMessage)
            throw NullPointerException()
        }
        // This is the same status and oauthEnabled rule as the login step, applied to the token
        // body.
        if (loginDetails.status == false && loginDetails.oauthEnabled != null) {
            LoginKitManager.getCallback()
            throw NullPointerException()
        }
        val tokenRedirectUrl = helper.redirectUrlFrom(loginDetails)
        if (tokenRedirectUrl != null) {
            helper.handleResult(tokenResult, oauthLoginType, tokenRedirectUrl)
            throw NullPointerException()
        }
        LoginKitManager.getCallback()
        throw NullPointerException()
    }
}
