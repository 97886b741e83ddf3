package com.zomato.loginkit.oauth

/**
 * Each call of the login flows. The order matters: OauthBaseLoginHelperImpl groups the tracked
 * state by ordinal (first steps "initiate", refresh and logout "success", the rest "continue").
 */
enum class OauthLoginType {
    GetEmailOtp,
    EmailLoginWithOtp,
    EmailSignup,
    GoogleLogin,
    FacebookLogin,
    GetPhoneOtp,
    VerifyPhoneOtp,
    CreateUser,
    VerifyCreateUser,
    GoogleVerifyAccount,
    FacebookVerifyAccount,
    EmailVerifyAccountSendOtp,
    EmailVerifyAccountVerifyOtp,
    TokenMigration,
    RefreshToken,
    Logout
}
