package com.zomato.loginkit.callbacks

/** Given with creating a new user during sign-up; the request only carries it to the caller's screen. */
interface CreateUserCallback {
    /** The user was created but must verify the email before signing in. */
    fun onEmailVerificationRequired() {}
}
