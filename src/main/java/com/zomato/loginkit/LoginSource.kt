package com.zomato.loginkit

/** How the user signed in. */
enum class LoginSource {
    OTP,
    EMAIL_LOGIN,
    EMAIL_SIGN_UP,
    GOOGLE,
    FACEBOOK,
}
