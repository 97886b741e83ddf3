/*
 * Turns a failed login action into a failure notice on the helper, picking the LoginSource from
 * the request's subtype. Email login, email sign-up, Google and Facebook requests report their own
 * source, while Google and Facebook hash requests report OTP. Hash and phone-code requests report
 * nothing. A nested request is passed to a coroutine that records the failure for its wrapped
 * inner request.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class OauthBaseLoginHelperImplOnActionFail2(
    private val loginActionRequest: LoginActionRequest,
    private val errorDesc: String?,
    private val error: String?,
    private val response: Any?,
    private val impl: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>
) {
    operator fun invoke() {
        invoke2()
    }

    fun invoke2() {
        when (loginActionRequest) {
            is LoginActionRequest.OtpRequest -> throw NullPointerException()
            is LoginActionRequest.LoginRequest -> impl.notifyLoginFailure(LoginSource.EMAIL_LOGIN, errorDesc)
            is LoginActionRequest.SignUpRequest -> impl.notifyLoginFailure(LoginSource.EMAIL_SIGN_UP, errorDesc)
            is LoginActionRequest.GoogleRequest -> impl.notifyLoginFailure(LoginSource.GOOGLE, errorDesc)
            is LoginActionRequest.FacebookRequest -> impl.notifyLoginFailure(LoginSource.FACEBOOK, errorDesc)
            is LoginActionRequest.SendOtpRequest -> throw NullPointerException()
            is LoginActionRequest.HashRequest -> {
            }
            is LoginActionRequest.NestedRequest -> {
                // This launches on GlobalScope, so the tracking is not tied to any caller's
                // lifecycle and invoke2 returns before it runs. errorDesc and error are passed on
                // unchanged.
                GlobalScope.launch {
                    OauthBaseLoginHelperImplOnActionFail21(impl, loginActionRequest, errorDesc, error).invokeSuspend(this)
                }
            }
            is LoginActionRequest.TokenRequest -> throw NullPointerException()
            is LoginActionRequest.CreateUserAction -> throw NullPointerException()
            is LoginActionRequest.VerifyOtpRequest -> throw NullPointerException()
            is LoginActionRequest.GoogleHashRequest, is LoginActionRequest.FacebookHashRequest -> {
                // Both hash-based social logins count as OTP failures, not as Google or Facebook
                // ones.
                impl.notifyLoginFailure(LoginSource.OTP, errorDesc)
            }
            is LoginActionRequest.MigrationRequest -> throw NullPointerException()
            is LoginActionRequest.LogoutRequest2 -> throw NullPointerException()
            // A phone-code check has no login source of its own.
            is LoginActionRequest.VerifyCode, is LoginActionRequest.VerifyPhoneOtpRequest -> {
            }
        }
    }
}
