package com.zomato.loginkit.callbacks

/** Given with logging the user out; the request only carries it to the caller's screen. */
interface LogoutUserCallback {
    fun onLoggedOut() {}
}
