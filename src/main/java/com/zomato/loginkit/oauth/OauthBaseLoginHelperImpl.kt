/*
 * Runs the shared steps of the oauth login flow and reports their outcomes. fetchLoginChallenge
 * reads a login_challenge from the redirect url and saves it in LoginKitManager.oauthConfig, and
 * fetchToken exchanges a challenge for a TResponse; both run on Dispatchers.IO and return a
 * Resource. extractErrorMessage decides success or failure for every response type. handleResponse
 * and handleError send success or failure events to LoginKitManager.oauthJumboEvent. Start,
 * failure and success are reported through abstract hooks, which runOnMain calls on the main
 * dispatcher.
 */
package com.zomato.loginkit.oauth

import android.net.Uri
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.FailureData
import com.zomato.loginkit.model.FailureReason
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthApiBaseResponse
import com.zomato.loginkit.model.OauthApiResponse
import com.zomato.loginkit.model.OauthRedirectBaseResponse
import com.zomato.loginkit.model.OtpLoginResponse
import com.zomato.loginkit.model.PhoneVerificationBaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Shared base for oauth login helpers: runs the login steps on coroutines,
 * wraps the login challenge / token calls in [Resource], derives error
 * messages from the various response types and tracks the outcome of each
 * oauth api call.
 */
internal abstract class OauthBaseLoginHelperImpl<TResponse : LoginOTPVerificationResponse>(
    internal val fetcher: OauthApi<TResponse>
) : OauthResponseHandler<TResponse> {

    companion object {
        /**
         * Returns the error message to surface to the caller, or null if
         * the response indicates success. Each response type has its own
         * success test.
         */
        fun extractErrorMessage(body: Any?): String? {
            // The when branches are tested in order and the first match wins, so a body that is
            // several of these types is judged only by the earliest branch. A null or unknown body
            // reaches else and returns the fallback. For example, an OauthApiResponse with status
            // true but an empty redirectUrl returns its message, or the fallback if it has none.
            val fallback = GLOBAL_ERROR_MESSAGE
            return when (body) {
                is OauthRedirectBaseResponse ->
                    if (body.queryValue != null) null else body.message ?: fallback
                is OtpLoginResponse ->
                    if (body.isSuccess()) null else body.message ?: fallback
                is OauthApiResponse ->
                    if (body.status == true && !body.redirectUrl.isNullOrEmpty()) null
                    else body.message ?: fallback
                is OauthApiBaseResponse ->
                    if (body.status == true) null else body.message ?: fallback
                is LoginDetails ->
                    if (body.isSuccess) null else body.message ?: fallback
                is PhoneVerificationBaseResponse ->
                    if (body.isSuccess) null else body.message ?: fallback
                is LoginOTPVerificationResponse ->
                    if (body.isSuccess) null else body.message ?: fallback
                else -> fallback
            }
        }
    }

    /**
     * Resolved once, when the helper is built, and used wherever a message is null or empty.
     */
    val genericFailureMessage: String = ResourceUtils.getString(R.string.something_went_wrong_generic)

    /**
     * Sends [request] through the oauth api: each kind of login request goes to its endpoint, a
     * nested request is sent as the request it wraps. Hash, token, OTP and verify-code requests
     * keep their values only as constructor arguments, so they go through their own steps and
     * cannot be sent from here.
     */
    override suspend fun sendAuthRequest(
        request: LoginActionRequest,
        accountHygieneList: String?,
        identifier: String?,
        extras: Any?
    ): Response<TResponse> = when (request) {
        is LoginActionRequest.LoginRequest -> fetcher.loginWithDetails(request.loginData)
        is LoginActionRequest.SignUpRequest -> fetcher.signupWithEmail(request.signUpData)
        is LoginActionRequest.OtpRequest -> fetcher.sendEmailOtp(request.otpData)
        is LoginActionRequest.CreateUserAction -> fetcher.createUser(request.createUserRequest)
        is LoginActionRequest.SendOtpRequest -> fetcher.verifyAccountEmail(request.sendOTPRequest)
        is LoginActionRequest.FacebookRequest -> fetcher.loginWithSocial(request.facebookAuthData)
        is LoginActionRequest.GoogleRequest -> fetcher.submitVerification(request.googleAuthData)
        is LoginActionRequest.FacebookHashRequest -> fetcher.verifySocialAccount(request.facebookAuthData, null)
        is LoginActionRequest.GoogleHashRequest -> fetcher.verifySocialAccount(null, request.googleAuthData)
        is LoginActionRequest.MigrationRequest -> fetcher.migrateToken()
        is LoginActionRequest.LogoutRequest2 -> fetcher.logoutUser()
        is LoginActionRequest.VerifyPhoneOtpRequest -> fetcher.verifyPhoneOtp(request.dataField)
        is LoginActionRequest.NestedRequest ->
            sendAuthRequest(request.loginActionRequest, accountHygieneList, identifier, extras)
        is LoginActionRequest.HashRequest, is LoginActionRequest.TokenRequest,
        is LoginActionRequest.VerifyOtpRequest, is LoginActionRequest.VerifyCode ->
            throw IllegalArgumentException("${request::class.java.simpleName} is sent by its own login step")
    }

    /**
     * Suspends the caller until function has finished on the main dispatcher, so hooks that touch
     * the UI run on the main thread.
     */
    suspend fun runOnMain(function: () -> Unit) {
        withContext(Dispatchers.Main) {
            function()
        }
    }

    /**
     * Every failure is reported as NETWORK_CALL_FAILURE. errorMessage becomes the description and
     * errorCode the error, and data is not passed on.
     */
    override suspend fun onActionFail(
        request: LoginActionRequest,
        errorCode: String?,
        errorMessage: String?,
        data: Any?
    ) {
        runOnMain {
            onLoginFailure(
                request.source,
                FailureData(FailureReason.NETWORK_CALL_FAILURE, errorDescription = errorMessage, error = errorCode)
            )
        }
    }

    override fun <T> handleResponse(
        response: Response<T>,
        oauthLoginType: OauthLoginType,
        trackSuccess: Boolean,
        isFinalStep: Boolean
    ) {
        // A 2xx response with an empty body is treated as a failure and tracked as one below.
        if (response.isSuccessful && response.body() != null) {
            if (trackSuccess) {
                // The final step is always "success". Otherwise the state depends on the enum
                // ordinal: 14 gives "success", 2 gives "initiate" and 1 gives "continue".
                // Reordering the OauthLoginType constants therefore changes the tracked states.
                val state = if (isFinalStep) {
                    "success"
                } else {
                    // Tracking state per OauthLoginType, grouped by ordinal
                    when (oauthLoginType.ordinal) {
                        0, 2, 3, 4, 5, 13 -> "initiate"
                        14, 15 -> "success"
                        else -> "continue"
                    }
                }
                val handlerType = getHandlerType(oauthLoginType)
                val subHandlerType = getSubHandlerType(oauthLoginType)
                LoginKitManager.oauthJumboEvent.trackSuccess(state, handlerType, subHandlerType)
            }
            return
        }
        // Failure path: the event carries the url of the request, the HTTP code and a reason.
        val endpoint = response.raw().request.url.toString()
        val handlerType = getHandlerType(oauthLoginType)
        val subHandlerType = getSubHandlerType(oauthLoginType)
        val httpStatusCode = response.code().toString()
        // Kept when the error body is missing, is not JSON or has no "message", because those
        // exceptions are caught and ignored.
        var failureReason = ResourceUtils.getString(R.string.something_went_wrong_generic)
        try {
            // Read the error body without consuming it and take its "message"
            val errorJson = response.errorBody()?.source()?.let { source ->
                source.request(Long.MAX_VALUE)
                source.buffer
            }?.snapshot()?.utf8()
            if (errorJson != null) {
                // getString throws if the key is absent, and the catch below keeps the generic
                // reason.
                failureReason = JSONObject(errorJson).getString("message")
            }
        } catch (e: Exception) {
        }
        LoginKitManager.oauthJumboEvent.trackFailure(endpoint, handlerType, subHandlerType, httpStatusCode, failureReason)
    }

    /**
     * Unlike handleResponse, this skips any check of success or of the body and always tracks a
     * failure, using the caller's message.
     */
    override fun <T> handleError(response: Response<T>, oauthLoginType: OauthLoginType, errorMessage: String?) {
        val endpoint = response.raw().request.url.toString()
        val handlerType = getHandlerType(oauthLoginType)
        val subHandlerType = getSubHandlerType(oauthLoginType)
        val httpStatusCode = response.code().toString()
        val failureReason = errorMessage ?: genericFailureMessage
        LoginKitManager.oauthJumboEvent.trackFailure(endpoint, handlerType, subHandlerType, httpStatusCode, failureReason)
    }

    /**
     * Step 1 of the oauth login flow: fetch a `login_challenge` from the
     * redirect url. Wrapped in [Resource] so callers can render
     * loading / error / success without distinguishing failure modes.
     */
    suspend fun fetchLoginChallenge(oauthLoginType: OauthLoginType): Resource<OauthRedirectBaseResponse> =
        withContext(Dispatchers.IO) {
            // The login_challenge is read from the response's own request url. With OkHttp that is
            // the last request after any redirects, so the value comes from the final redirect
            // target.
            val response = fetcher.getLoginChallenge(LoginKitManager.oauthConfig)
            val redirectResponse = buildRedirectResponse(response, "login_challenge")
            val errorMessage = extractErrorMessage(redirectResponse)
            if (errorMessage != null) {
                handleError(response, oauthLoginType, errorMessage)
                Resource.Failure(null, null, errorMessage)
            } else {
                // queryValue cannot be null here, because extractErrorMessage returns null for
                // this type only when queryValue is set. The challenge is saved before Success is
                // returned.
                LoginKitManager.oauthConfig.saveLoginChallenge(redirectResponse.queryValue!!)
                Resource.Success(redirectResponse)
            }
        }

    suspend fun fetchToken(oauthLoginType: OauthLoginType, loginChallenge: String): Resource<TResponse> =
        withContext(Dispatchers.IO) {
            val response = fetcher.getToken(loginChallenge)
            // A null body falls into the else branch of extractErrorMessage and yields the
            // fallback, so the error path handles a missing body.
            val errorMessage = extractErrorMessage(response.body())
            if (errorMessage != null) {
                handleError(response, oauthLoginType, errorMessage)
                Resource.Failure(null, null, errorMessage)
            } else {
                // Tracked as the final step, so the success state is "success" whatever the login
                // type.
                handleResponse(response, oauthLoginType, true, true)
                // Non-null here, since a null body would have produced an error message above.
                Resource.Success(response.body()!!)
            }
        }

    /**
     * The message is always the generic one, so a missing parameter surfaces as that message
     * through extractErrorMessage.
     */
    fun buildRedirectResponse(response: Response<ResponseBody>, queryParam: String): OauthRedirectBaseResponse =
        OauthRedirectBaseResponse(
            Uri.parse(response.raw().request.url.toString())?.getQueryParameter(queryParam),
            genericFailureMessage
        )

    fun oauthLoginStep(loginActionRequest: LoginActionRequest) {
        // The handler itself cannot suspend, so it launches a new coroutine to call the suspending
        // onActionFail with the exception's message.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            GlobalScope.launch {
                onActionFail(loginActionRequest, null, throwable.message, null)
            }
        }
        // Fire-and-forget on GlobalScope: the caller returns at once, and this step only reports
        // the start through onActionStart.
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            onActionStart(loginActionRequest)
        }
    }

    suspend fun onActionStart(request: LoginActionRequest) {
        runOnMain {
            onLoginStart(request.source)
        }
    }

    /**
     * An empty message is replaced by the generic one, but a null message is passed on as null.
     * Unlike onActionFail, this calls onLoginFailure on the caller's thread.
     */
    fun onNetworkFailure(loginSource: LoginSource?, message: String?) {
        onLoginFailure(
            loginSource,
            FailureData(
                FailureReason.NETWORK_CALL_FAILURE,
                null,
                if (message?.isEmpty() == true) genericFailureMessage else message,
                null
            )
        )
    }

    /**
     * onActionFail and onActionStart invoke these hooks through runOnMain, on the main dispatcher.
     */
    abstract fun onLoginFailure(loginSource: LoginSource?, failureData: FailureData)

    abstract fun onLoginStart(loginSource: LoginSource?)

    abstract fun onLoginSuccess(loginSource: LoginSource?, loginDetails: LoginDetails, data: Any?)
}
