package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource

/**
 * The login source a request starts and fails under, as the start and failure notifications map them:
 * the hash requests count as OTP logins; requests that are not a login of their own have none.
 */
internal val LoginActionRequest.source: LoginSource?
    get() = when (this) {
        is LoginActionRequest.LoginRequest -> LoginSource.EMAIL_LOGIN
        is LoginActionRequest.SignUpRequest -> LoginSource.EMAIL_SIGN_UP
        is LoginActionRequest.GoogleRequest -> LoginSource.GOOGLE
        is LoginActionRequest.FacebookRequest -> LoginSource.FACEBOOK
        is LoginActionRequest.GoogleHashRequest, is LoginActionRequest.FacebookHashRequest -> LoginSource.OTP
        is LoginActionRequest.NestedRequest -> loginActionRequest.source
        else -> null
    }
