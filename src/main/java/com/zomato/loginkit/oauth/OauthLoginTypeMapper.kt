/*
 * Maps each OauthLoginType to a handler name and an action verb, and maps each LoginActionRequest
 * to its login type. Both string lookups fall back to an empty string for any type they do not
 * list, so a caller gets "" rather than an exception. For example, GetPhoneOtp yields
 * "PhoneHandler" and "initiate", while GoogleLogin yields "GoogleHandler" and "".
 */
package com.zomato.loginkit.oauth

internal object OauthLoginTypeMapper {

    /**
     * Several types share one name. The email OTP, email login and signup types go to
     * "EmailHandler". The phone OTP type, user creation and every account-verification or linking
     * type, including the Google and Facebook ones, go to "PhoneHandler". VerifyCreateUser, which
     * getLoginType returns for a VerifyOtpRequest, falls to else and yields "".
     */
    fun getHandlerName(oauthLoginType: OauthLoginType): String {
        return when (oauthLoginType) {
            OauthLoginType.GetEmailOtp,
            OauthLoginType.EmailLoginWithOtp,
            OauthLoginType.EmailSignup -> "EmailHandler"

            OauthLoginType.GetPhoneOtp,
            OauthLoginType.VerifyPhoneOtp,
            OauthLoginType.CreateUser,
            OauthLoginType.EmailVerifyAccountSendOtp,
            OauthLoginType.EmailVerifyAccountVerifyOtp,
            OauthLoginType.GoogleVerifyAccount,
            OauthLoginType.FacebookVerifyAccount -> "PhoneHandler"

            OauthLoginType.GoogleLogin -> "GoogleHandler"
            OauthLoginType.FacebookLogin -> "FacebookHandler"
            OauthLoginType.RefreshToken -> "RefreshHandler"
            OauthLoginType.TokenMigration -> "MigrationHandler"
            OauthLoginType.Logout -> "SignoutHandler"

            else -> ""
        }
    }

    /**
     * Only the OTP, signup, user-creation and account-verification types have a verb, and the
     * Google and Facebook verify-account types share "link". GoogleLogin, FacebookLogin,
     * RefreshToken, TokenMigration and Logout have a handler name above but fall to else here,
     * giving "".
     */
    fun getActionVerb(oauthLoginType: OauthLoginType): String {
        return when (oauthLoginType) {
            OauthLoginType.GetEmailOtp,
            OauthLoginType.GetPhoneOtp -> "initiate"

            OauthLoginType.EmailLoginWithOtp,
            OauthLoginType.VerifyPhoneOtp -> "verify"

            OauthLoginType.CreateUser -> "create_user"
            OauthLoginType.EmailSignup -> "signup"
            OauthLoginType.EmailVerifyAccountSendOtp -> "send_login_link"
            OauthLoginType.EmailVerifyAccountVerifyOtp -> "verify_otp_link"
            OauthLoginType.GoogleVerifyAccount,
            OauthLoginType.FacebookVerifyAccount -> "link"

            else -> ""
        }
    }

    /** The login type a request's step runs under, as OauthLoginStep tracks it. */
    fun getLoginType(request: LoginActionRequest): OauthLoginType = when (request) {
        is LoginActionRequest.OtpRequest -> OauthLoginType.GetEmailOtp
        is LoginActionRequest.LoginRequest -> OauthLoginType.EmailLoginWithOtp
        is LoginActionRequest.SignUpRequest -> OauthLoginType.EmailSignup
        is LoginActionRequest.GoogleRequest -> OauthLoginType.GoogleLogin
        is LoginActionRequest.FacebookRequest -> OauthLoginType.FacebookLogin
        is LoginActionRequest.SendOtpRequest -> OauthLoginType.GetPhoneOtp
        is LoginActionRequest.VerifyOtpRequest -> OauthLoginType.VerifyCreateUser
        is LoginActionRequest.CreateUserAction -> OauthLoginType.CreateUser
        is LoginActionRequest.HashRequest -> OauthLoginType.EmailVerifyAccountSendOtp
        is LoginActionRequest.TokenRequest -> OauthLoginType.EmailVerifyAccountVerifyOtp
        is LoginActionRequest.GoogleHashRequest -> OauthLoginType.GoogleVerifyAccount
        is LoginActionRequest.FacebookHashRequest -> OauthLoginType.FacebookVerifyAccount
        is LoginActionRequest.MigrationRequest -> OauthLoginType.TokenMigration
        is LoginActionRequest.LogoutRequest2 -> OauthLoginType.Logout
        is LoginActionRequest.NestedRequest -> getLoginType(request.loginActionRequest)
        is LoginActionRequest.VerifyCode, is LoginActionRequest.VerifyPhoneOtpRequest -> OauthLoginType.VerifyPhoneOtp
    }
}
