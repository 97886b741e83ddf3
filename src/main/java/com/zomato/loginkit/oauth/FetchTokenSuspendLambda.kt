package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Runs a four-step sequence (consent, login, code, token) for one oauthLoginType; each step can
 * end the flow early by handing its error message to the helper.
 */
internal class FetchTokenSuspendLambda(
    private val helper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
    private val redirectUrl: String,
    private val oauthLoginType: OauthLoginType
) : suspend (CoroutineScope) -> Resource<LoginDetails> {

    /** Reports [response] as the end of the flow with [message]. */
    private fun stop(response: Response<*>, message: String?): Resource<LoginDetails> {
        helper.handleResult(response, oauthLoginType, message)
        return Resource.error(message)
    }

    override suspend fun invoke(p1: CoroutineScope): Resource<LoginDetails> {
        val fetcher = helper.fetcher
        // Consent: the login's redirect lands on a url carrying the "consent_challenge".
        val consentResult = fetcher.followRedirect(redirectUrl)
        val consent = helper.queryParam(consentResult, "consent_challenge")
        // Each step is tracked; only the token step as the final one.
        helper.handleResponse(consentResult, oauthLoginType, true, false)
        helper.redirectUrlFrom(consent)?.let { return stop(consentResult, it) }
        val consentChallenge = consent.queryValue ?: return stop(consentResult, helper.genericFailureMessage)

        // Login: accepting the consent answers with the url that hands out the code.
        val loginResult = fetcher.acceptConsent(consentChallenge)
        helper.handleResponse(loginResult, oauthLoginType, true, false)
        val apiResponse = loginResult.body() ?: return stop(loginResult, helper.genericFailureMessage)
        // Only an explicit false status with oauthEnabled present signals an auth error.
        if (apiResponse.status == false && apiResponse.oauthEnabled != null) LoginKitManager.getInstance().onAuthError()
        helper.redirectUrlFrom(apiResponse)?.let { return stop(loginResult, it) }
        val codeUrl = apiResponse.redirectUrl ?: return stop(loginResult, helper.genericFailureMessage)

        // Code: read from the "code" query parameter, as the consent step reads its challenge.
        val codeResult = fetcher.followRedirect(codeUrl)
        helper.handleResponse(codeResult, oauthLoginType, true, false)
        val code = helper.queryParam(codeResult, "code")
        helper.redirectUrlFrom(code)?.let { return stop(codeResult, it) }
        val codeValue = code.queryValue ?: return stop(codeResult, helper.genericFailureMessage)

        // Token: the code is exchanged for the user's login details.
        val tokenResult = fetcher.fetchLoginDetails(codeValue)
        helper.handleResponse(tokenResult, oauthLoginType, true, true)
        val loginDetails = tokenResult.body() ?: return stop(tokenResult, helper.genericFailureMessage)
        if (loginDetails.status == false && loginDetails.oauthEnabled != null) LoginKitManager.getInstance().onAuthError()
        helper.redirectUrlFrom(loginDetails)?.let { return stop(tokenResult, it) }
        return Resource.Success(loginDetails)
    }
}
