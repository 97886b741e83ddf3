package com.zomato.loginkit.oauth

import android.net.Uri
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthRedirectBaseResponse
import com.zomato.loginkit.model.PhoneVerificationBaseResponse
import com.zomato.loginkit.model.RefreshTokenResponse
import com.zomato.loginkit.model.SendOTPRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

// The steps of an oauth login that the login step runners call on their helper: each tracks the call's
// outcome through the helper's response handling and reports to the helper's login callbacks.

/** The message shown when a response carries none of its own. */
internal val OauthBaseLoginHelperImpl<*>.fallbackMessage: String
    get() = genericFailureMessage

/** The message reported when a step fails with an exception that has no message. */
internal val OauthBaseLoginHelperImpl<*>.defaultError: String
    get() = genericFailureMessage

/** The error a response body reports, or null when it reports success. */
internal fun OauthBaseLoginHelperImpl<*>.getErrorMessage(body: Any?): String? =
    OauthBaseLoginHelperImpl.extractErrorMessage(body)

internal fun OauthBaseLoginHelperImpl.Companion.getErrorMessage(body: Any?): String? =
    extractErrorMessage(body)

/** Tracks a step's response: success when it has a body, failure (with the server's message) otherwise. */
internal fun <R> OauthBaseLoginHelperImpl<*>.trackApiResponse(response: Response<R>?, type: OauthLoginType) {
    response ?: return
    handleResponse(response, type, true, false)
}

/** Tracks a step whose body reported an error. */
internal fun <R> OauthBaseLoginHelperImpl<*>.onApiError(response: Response<R>?, type: OauthLoginType, message: String?) {
    response ?: return
    handleError(response, type, message)
}

/** A step whose body reported an error: tracked, and reported to the request's listener as a failure. */
internal fun <R> OauthBaseLoginHelperImpl<*>.onStepFailed(response: Response<R>?, type: OauthLoginType, request: LoginActionRequest, message: String?) {
    onApiError(response, type, message)
    onLoginFailure(request, message)
}

/** A step answered without a body: tracked as a failure and reported to the listener as a network failure. */
internal suspend fun <R> OauthBaseLoginHelperImpl<*>.onInvalidResponse(response: Response<R>?, type: OauthLoginType) {
    response?.let { handleError(it, type, genericFailureMessage) }
    runOnMain { onNetworkFailure(null, genericFailureMessage) }
}

/** A step of the token flow ended early: tracked as a failure with its message. */
internal fun OauthBaseLoginHelperImpl<*>.handleResult(response: Response<*>, type: OauthLoginType, message: String?) {
    handleError(response, type, message)
}

/** The message that ends the token flow at this step, or null when the step's body lets it go on. */
internal fun OauthBaseLoginHelperImpl<*>.redirectUrlFrom(body: Any?): String? =
    OauthBaseLoginHelperImpl.extractErrorMessage(body)

/** Reads [name] from the query of the request the response finally answered (after redirects). */
internal fun OauthBaseLoginHelperImpl<*>.queryParam(response: Response<*>, name: String): OauthRedirectBaseResponse =
    OauthRedirectBaseResponse(
        Uri.parse(response.raw().request.url.toString())?.getQueryParameter(name),
        genericFailureMessage,
    )

/** Follows a login's redirect URL through consent, code and token to the user's login details. */
@Suppress("UNCHECKED_CAST")
internal suspend fun OauthBaseLoginHelperImpl<*>.fetchLoginDetails(type: OauthLoginType, redirectUrl: String): Resource<LoginDetails> =
    withContext(Dispatchers.IO) {
        // Every helper's response type is a LoginOTPVerificationResponse (the class's bound).
        FetchTokenSuspendLambda(
            this@fetchLoginDetails as OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
            redirectUrl,
            type,
        ).invoke(this)
    }

internal fun OauthBaseLoginHelperImpl<*>.completeLogin(source: LoginSource?, details: LoginDetails, data: Any?) =
    onLoginSuccess(source, details, data)

internal fun OauthBaseLoginHelperImpl<*>.notifyLoginStart(source: LoginSource?) = onLoginStart(source)

internal fun OauthBaseLoginHelperImpl<*>.notifyLoginFailure(source: LoginSource?, message: String?) =
    onNetworkFailure(source, message)

/** Runs a request again once the session it waited for is refreshed. */
internal suspend fun OauthBaseLoginHelperImpl<*>.resumeAction(request: LoginActionRequest) =
    OauthLoginStep(request, this).run()

/** A login completed by a request that carries no source of its own. */
internal fun OauthBaseLoginHelperImpl<*>.onLoginSuccess(details: LoginDetails, data: Any?) =
    onLoginSuccess(null, details, data)

/** A request's step failed: reported under the request's source as a network failure with [message]. */
internal fun OauthBaseLoginHelperImpl<*>.onLoginFailure(request: LoginActionRequest, message: String?) =
    onNetworkFailure(request.source, message)

/** The flow a login call belongs to, as its tracking names it. */
internal fun OauthBaseLoginHelperImpl<*>.getHandlerType(type: OauthLoginType): String = when (type) {
    OauthLoginType.GetEmailOtp, OauthLoginType.EmailLoginWithOtp, OauthLoginType.EmailSignup,
    OauthLoginType.EmailVerifyAccountSendOtp, OauthLoginType.EmailVerifyAccountVerifyOtp -> "email"
    OauthLoginType.GoogleLogin, OauthLoginType.GoogleVerifyAccount -> "google"
    OauthLoginType.FacebookLogin, OauthLoginType.FacebookVerifyAccount -> "facebook"
    OauthLoginType.GetPhoneOtp, OauthLoginType.VerifyPhoneOtp, OauthLoginType.CreateUser,
    OauthLoginType.VerifyCreateUser -> "phone"
    OauthLoginType.TokenMigration, OauthLoginType.RefreshToken, OauthLoginType.Logout -> "session"
}

/** The step of that flow: the login type's own name. */
internal fun OauthBaseLoginHelperImpl<*>.getSubHandlerType(type: OauthLoginType): String = type.name

/** A sign-up answers with the session itself: its user and token are the login's details. */
internal fun OauthBaseLoginHelperImpl<*>.onLoginSuccess(response: LoginOTPVerificationResponse, data: Any?) =
    onLoginSuccess(
        LoginDetails().apply {
            status = response.status
            accessToken = response.accessToken
            oauthToken = response.oauthToken
            user = response.user
            name = response.name
            email = response.email
            thumb = response.thumb
            oauthEnabled = response.getOauthEnabled()
        },
        data,
    )

/** The message of a failed response that names none; the app's generic error text. */
internal val GLOBAL_ERROR_MESSAGE: String
    get() = ResourceUtils.getString(R.string.something_went_wrong_generic)

/**
 * Renews the session before a request that waited for it is run again: the outcome is tracked under
 * [type], and a body that reports failure ends as an error with its message.
 */
internal suspend fun OauthBaseLoginHelperImpl<*>.refreshSession(type: OauthLoginType): Resource<Any> =
    withContext(Dispatchers.IO) {
        val response = fetcher.refreshToken()
        val body: Any? = response.body()
        val errorMessage = OauthBaseLoginHelperImpl.extractErrorMessage(body)
        if (body == null || errorMessage != null) {
            handleError(response, type, errorMessage)
            Resource.Failure(null, null, errorMessage)
        } else {
            handleResponse(response, type, true, false)
            Resource.Success(body)
        }
    }

internal suspend fun OauthBaseLoginHelperImpl<*>.fetchRefreshToken(): Response<RefreshTokenResponse> =
    withContext(Dispatchers.IO) { fetcher.renewToken() }

/** Checks the phone number before an OTP is sent; a body reporting failure ends as an error. */
internal suspend fun OauthBaseLoginHelperImpl<*>.fetchPhoneVerification(phone: String?): Resource<PhoneVerificationBaseResponse> =
    withContext(Dispatchers.IO) {
        val response = fetcher.verifyPhone(phone)
        val body = response.body()
        val errorMessage = OauthBaseLoginHelperImpl.extractErrorMessage(body)
        if (body == null || errorMessage != null) {
            handleError(response, OauthLoginType.GetPhoneOtp, errorMessage)
            Resource.Failure(body, null, errorMessage)
        } else {
            Resource.Success(body)
        }
    }

internal suspend fun OauthBaseLoginHelperImpl<*>.fetchPhoneOtp(sendOTPRequest: SendOTPRequest): Response<PhoneVerificationBaseResponse> =
    withContext(Dispatchers.IO) { fetcher.sendPhoneOtp(sendOTPRequest) }
