/*
 * Turns the start of a login action into a start notice on the helper, picking the LoginSource
 * from the request's subtype. It follows the failure mapping: email login, email sign-up, Google
 * and Facebook requests report their own source, and Google and Facebook hash requests report OTP.
 * Hash, nested and phone-code requests send no start notice, so a nested request gets no start
 * event here even though the failure handler tracks its failure.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.LoginOTPVerificationResponse

internal class OauthBaseLoginHelperImplOnActionStart2(
    private val loginActionRequest: LoginActionRequest,
    private val impl: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>
) {
    operator fun invoke() {
        invoke2()
    }

    fun invoke2() {
        when (loginActionRequest) {
            is LoginActionRequest.OtpRequest -> throw NullPointerException()
            is LoginActionRequest.LoginRequest -> impl.notifyLoginStart(LoginSource.EMAIL_LOGIN)
            is LoginActionRequest.SignUpRequest -> impl.notifyLoginStart(LoginSource.EMAIL_SIGN_UP)
            is LoginActionRequest.GoogleRequest -> impl.notifyLoginStart(LoginSource.GOOGLE)
            is LoginActionRequest.FacebookRequest -> impl.notifyLoginStart(LoginSource.FACEBOOK)
            is LoginActionRequest.SendOtpRequest -> throw NullPointerException()
            is LoginActionRequest.HashRequest -> {
            }
            is LoginActionRequest.NestedRequest -> {
            }
            is LoginActionRequest.TokenRequest -> throw NullPointerException()
            is LoginActionRequest.CreateUserAction -> throw NullPointerException()
            is LoginActionRequest.VerifyOtpRequest -> throw NullPointerException()
            is LoginActionRequest.GoogleHashRequest, is LoginActionRequest.FacebookHashRequest -> {
                // Hash-based social logins are reported under OTP, not under their provider, which
                // matches the failure handler.
                impl.notifyLoginStart(LoginSource.OTP)
            }
            is LoginActionRequest.MigrationRequest -> throw NullPointerException()
            is LoginActionRequest.LogoutRequest2 -> throw NullPointerException()
            // A phone-code check has no login source of its own.
            is LoginActionRequest.VerifyCode, is LoginActionRequest.VerifyPhoneOtpRequest -> {
            }
        }
    }
}
