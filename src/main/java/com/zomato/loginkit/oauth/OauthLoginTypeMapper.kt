package com.zomato.loginkit.oauth

/**
 * Maps each login type to a handler name and an action verb. Types not listed map to an empty
 * string.
 */
internal object OauthLoginTypeMapper {

    fun getHandlerName(oauthLoginType: OauthLoginType): String {
        return when (oauthLoginType) {
            OauthLoginType.GetEmailOtp,
            OauthLoginType.EmailLoginWithOtp,
            OauthLoginType.EmailSignup -> "EmailHandler"

            // Phone verification, user creation and account linking for email, Google and Facebook
            // all share the phone handler.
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
     * Types sharing a handler are told apart by this verb. For example, GetPhoneOtp gives
     * "initiate" and VerifyPhoneOtp gives "verify", both under "PhoneHandler". Login, refresh,
     * migration and logout types get an empty verb.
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
}
