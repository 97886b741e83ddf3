/*
 * Runs one login-kit network action and sends its outcome to the caller's callbacks. Each branch
 * follows the same order: onActionStart, one fetcher call, trackApiResponse, then a look at the
 * body. A failed body that carries oauthEnabled triggers LoginKitManager.completeMigration. The
 * request then goes one of two ways. Some requests hand the body straight to a callback. Others
 * treat an error message as fatal and, when there is none, follow the body's redirectUrl through
 * fetchLoginDetails before reporting success or failure. A missing body always ends in
 * onInvalidResponse.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.common.Resource

/**
 * Pairs one LoginActionRequest with the helper that owns the fetcher, tracking and callbacks. run
 * reads only these two fields and the LoginKitManager singleton.
 */
internal class OauthLoginStep(
    private val loginActionRequest: LoginActionRequest,
    private val impl: OauthBaseLoginHelperImpl<*>
) {

    /**
     * This is a suspend function because the fetcher calls, fetchLoginDetails and refreshSession
     * are awaited in sequence. Within a branch, each step uses the result of the one before, so
     * the steps must stay in this order.
     */
    suspend fun run() {
        // Dispatch goes by the request's subtype. Any type not listed falls to the empty else
        // branch, which calls nothing, not even onActionStart.
        when (loginActionRequest) {
            is LoginActionRequest.OtpRequest -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.sendEmailOtp(loginActionRequest.otpData)
                val type = OauthLoginType.GetEmailOtp
                impl.trackApiResponse(response, type)
                // If the body is null, the elvis after this let calls onInvalidResponse. It also
                // fires if the let block itself evaluates to null.
                response.body()?.let { body ->
                    if (!body.isSuccess && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    // In this branch an error message is only reported. Execution continues, so
                    // onResult still receives the body after onApiError.
                    impl.getErrorMessage(body)?.let { impl.onApiError(response, type, it) }
                    impl.runOnMain { loginActionRequest.onResult(body) }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.LoginRequest -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.loginWithDetails(loginActionRequest.loginData)
                val type = OauthLoginType.EmailLoginWithOtp
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    // The return inside this inline lambda leaves run entirely. fetchLoginDetails
                    // is skipped and the elvis below is never reached.
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    // Load the login details behind the returned redirect URL
                    val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                    // Only SUCCESS reaches onLoginSuccess. Every other status is reported through
                    // onLoginFailure, using the resource's message.
                    when (resource.status) {
                        // If resource.data is null, this let yields null. The outer let then
                        // evaluates to null, so the elvis below also calls onInvalidResponse.
                        Resource.Status.SUCCESS -> resource.data?.let { details ->
                            impl.runOnMain { impl.onLoginSuccess(details, body) }
                        }
                        else -> impl.onLoginFailure(loginActionRequest, resource.message)
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.SignUpRequest -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.signupWithEmail(loginActionRequest.signUpData)
                val type = OauthLoginType.EmailSignup
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (!body.isSuccess && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onApiError(response, type, it) }
                    // Sign-up has no redirect step. The same body is passed as both the login
                    // details and the response.
                    impl.runOnMain { impl.onLoginSuccess(body, body) }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.GoogleRequest -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.submitVerification(loginActionRequest.googleAuthData)
                val type = OauthLoginType.GoogleLogin
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    // This uses the same early exit as the email login branch. An error message
                    // ends run before the redirect is followed.
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> resource.data?.let { details ->
                            impl.runOnMain { impl.onLoginSuccess(details, body) }
                        }
                        else -> impl.onLoginFailure(loginActionRequest, resource.message)
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.FacebookRequest -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.loginWithSocial(loginActionRequest.facebookAuthData)
                val type = OauthLoginType.FacebookLogin
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    // The Facebook login branch uses the same early exit as email login. An error
                    // message ends run before the redirect is followed.
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> resource.data?.let { details ->
                            impl.runOnMain { impl.onLoginSuccess(details, body) }
                        }
                        else -> impl.onLoginFailure(loginActionRequest, resource.message)
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.SendOtpRequest -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.verifyAccountEmail(loginActionRequest.sendOTPRequest)
                val type = OauthLoginType.GetPhoneOtp
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (!body.isSuccess && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onApiError(response, type, it) }
                    impl.runOnMain { loginActionRequest.onResult(body) }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.VerifyOtpRequest -> {
                impl.onActionStart(loginActionRequest)
                // This call sends no data from the request. The session endpoint is called as is.
                val response = impl.fetcher.getLoginSession()
                val type = OauthLoginType.VerifyCreateUser
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                    when (resource.status) {
                        // Unlike the social logins, the fetched details go to the request's own
                        // onResult, not to impl.onLoginSuccess.
                        Resource.Status.SUCCESS -> resource.data?.let { details ->
                            impl.runOnMain { loginActionRequest.onResult(details) }
                        }
                        else -> impl.onLoginFailure(loginActionRequest, resource.message)
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.CreateUserAction -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.createUser(loginActionRequest.createUserRequest)
                val type = OauthLoginType.CreateUser
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    // Only an explicit true asks for email verification. Both null and false go on
                    // to fetch the login details.
                    if (body.shouldVerifyEmail == true) {
                        impl.runOnMain { loginActionRequest.onEmailVerificationRequired() }
                        // Unit gives this branch a non-null value. Without it, the elvis below
                        // could also call onInvalidResponse, depending on what runOnMain returns.
                        Unit
                    } else {
                        val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                        when (resource.status) {
                            // also returns details rather than the lambda's result. The branch is
                            // therefore non-null whenever data exists, and the elvis does not
                            // fire.
                            Resource.Status.SUCCESS -> resource.data?.also { details ->
                                impl.runOnMain { loginActionRequest.onResult(details) }
                            }
                            else -> impl.onLoginFailure(loginActionRequest, resource.message)
                        }
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.HashRequest -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.getUserProfile()
                val type = OauthLoginType.EmailVerifyAccountSendOtp
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (!body.isSuccess && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onApiError(response, type, it) }
                    // As in the OTP branches, the body is delivered to onResult even after an
                    // error message has gone to onApiError.
                    impl.runOnMain { loginActionRequest.onResult(body) }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.TokenRequest -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.refreshToken()
                val type = OauthLoginType.EmailVerifyAccountVerifyOtp
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> resource.data?.let { details ->
                            impl.runOnMain { loginActionRequest.onResult(details) }
                        }
                        else -> impl.onLoginFailure(loginActionRequest, resource.message)
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.GoogleHashRequest -> {
                impl.onActionStart(loginActionRequest)
                // The Google variant passes null in the first position and the Google data second.
                // The Facebook variant below does the reverse.
                val response = impl.fetcher.verifySocialAccount(null, loginActionRequest.googleAuthData)
                val type = OauthLoginType.GoogleVerifyAccount
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> resource.data?.let { details ->
                            impl.runOnMain { impl.onLoginSuccess(details, body) }
                        }
                        else -> impl.onLoginFailure(loginActionRequest, resource.message)
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.FacebookHashRequest -> {
                impl.onActionStart(loginActionRequest)
                // Here the Facebook data goes first and the second argument is null. This mirrors
                // the Google call above.
                val response = impl.fetcher.verifySocialAccount(loginActionRequest.facebookAuthData, null)
                val type = OauthLoginType.FacebookVerifyAccount
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> resource.data?.let { details ->
                            impl.runOnMain { impl.onLoginSuccess(details, body) }
                        }
                        else -> impl.onLoginFailure(loginActionRequest, resource.message)
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.MigrationRequest -> {
                // Migration is completed before the request starts, whatever the outcome. It may
                // be called a second time below if the body reports a failure.
                LoginKitManager.completeMigration()
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.migrateToken()
                val type = OauthLoginType.TokenMigration
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    impl.getErrorMessage(body)?.let { impl.onStepFailed(response, type, loginActionRequest, it); return }
                    val resource = impl.fetchLoginDetails(type, body.redirectUrl!!)
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // A successful fetch without an oauthToken counts as an invalid
                            // response. The return exits run, so onResult is never called for it.
                            if (resource.data?.oauthToken == null) {
                                impl.onInvalidResponse(response, type)
                                return
                            }
                            // The whole Resource is passed to onResult, not just its data.
                            impl.runOnMain { loginActionRequest.onResult(resource) }
                        }
                        else -> impl.onLoginFailure(loginActionRequest, resource.message)
                    }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.LogoutRequest2 -> {
                impl.onActionStart(loginActionRequest)
                val response = impl.fetcher.logoutUser()
                val type = OauthLoginType.Logout
                impl.trackApiResponse(response, type)
                response.body()?.let { body ->
                    if (body.status == false && body.oauthEnabled != null) {
                        LoginKitManager.completeMigration()
                    }
                    // A logout error is reported but does not block onLoggedOut. The caller is
                    // told it is logged out whenever a body arrives.
                    impl.getErrorMessage(body)?.let { impl.onApiError(response, type, it) }
                    impl.runOnMain { loginActionRequest.onLoggedOut() }
                } ?: impl.onInvalidResponse(response, type)
            }
            is LoginActionRequest.NestedRequest -> {
                // The wrapped request, not the wrapper, is what onActionStart, the type mapping
                // and the callbacks see.
                impl.onActionStart(loginActionRequest.loginActionRequest)
                // The session refresh is tagged with the login type mapped from the wrapped
                // request. Tracking therefore attributes it to the original action.
                val resource = impl.refreshSession(
                    OauthLoginTypeMapper.getLoginType(loginActionRequest.loginActionRequest)
                )
                // Only SUCCESS and ERROR are acted on. Any other status leaves the wrapped request
                // neither resumed nor failed.
                when (resource.status) {
                    // After a successful refresh, the wrapped request is handed back to
                    // impl.resumeAction to run again.
                    Resource.Status.SUCCESS -> impl.resumeAction(loginActionRequest.loginActionRequest)
                    Resource.Status.ERROR -> impl.onLoginFailure(
                        loginActionRequest.loginActionRequest,
                        resource.message
                    )
                    else -> {
                    }
                }
            }
            else -> {

            }
        }
    }
}
