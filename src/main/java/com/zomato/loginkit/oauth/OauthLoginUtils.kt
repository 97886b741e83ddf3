/*
 * Maps each kind of login action request to the login type the flow reports, and copies the
 * details of a finished OAuth login onto the typed login response in place. The generic error
 * message is read from resources once, when the object is first initialized.
 */
package com.zomato.loginkit.oauth

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse

object OauthLoginUtils {
    /**
     * Resolved once at object initialization, so every later read returns the same string.
     */
    val genericErrorMessage: String = ResourceUtils.getString(R.string.something_went_wrong_generic)

    fun toLoginType(loginActionRequest: LoginActionRequest): OauthLoginType {
        // Branches are checked in order, and any request not matched falls to RefreshToken. A new
        // request type therefore needs its own branch here, or it is reported as a token refresh.
        return when (loginActionRequest) {
            is LoginActionRequest.OtpRequest -> OauthLoginType.GetEmailOtp
            is LoginActionRequest.LoginRequest -> OauthLoginType.EmailLoginWithOtp
            is LoginActionRequest.SignUpRequest -> OauthLoginType.EmailSignup
            is LoginActionRequest.GoogleRequest -> OauthLoginType.GoogleLogin
            is LoginActionRequest.FacebookRequest -> OauthLoginType.FacebookLogin
            is LoginActionRequest.SendOtpRequest -> OauthLoginType.GetPhoneOtp
            is LoginActionRequest.VerifyCode -> OauthLoginType.VerifyPhoneOtp
            is LoginActionRequest.CreateUserAction -> OauthLoginType.CreateUser
            is LoginActionRequest.GoogleHashRequest -> OauthLoginType.GoogleVerifyAccount
            is LoginActionRequest.FacebookHashRequest -> OauthLoginType.FacebookVerifyAccount
            is LoginActionRequest.HashRequest -> OauthLoginType.EmailVerifyAccountSendOtp
            is LoginActionRequest.TokenRequest -> OauthLoginType.EmailVerifyAccountVerifyOtp
            is LoginActionRequest.MigrationRequest -> OauthLoginType.TokenMigration
            is LoginActionRequest.LogoutRequest2 -> OauthLoginType.Logout
            else -> OauthLoginType.RefreshToken
        }
    }

    /**
     * Overwrites the fields of t in place and returns nothing, so the caller keeps using the same
     * response object.
     */
    fun <T : LoginOTPVerificationResponse> copyLoginDetails(t: T, loginDetails: LoginDetails) {
        t.status = loginDetails.isSuccess
        t.accessToken = loginDetails.accessToken
        // When the details carry no user, the id becomes 0 rather than null.
        t.id = (loginDetails.user?.id ?: 0)
        t.name = loginDetails.name
        t.thumb = loginDetails.thumb
        t.email = loginDetails.email
        t.oauthToken = loginDetails.oauthToken
        t.shouldShowNotificationPermissionScreen =
            loginDetails.shouldShowNotificationPermissionScreen
    }
}
