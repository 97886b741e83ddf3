package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.LoginDetails

/** Given with a sign-in step that ends in a session (OTP verification, token exchange, user creation); the request only carries it to the caller's screen. */
interface AuthCallback {
    /** The step ended in a session: the signed-in user's details. */
    fun onAuthenticated(details: LoginDetails) {}
}
