package com.zomato.loginkit.callbacks

/** Given with a sign-in step that ends in a session (OTP verification, token exchange, user creation); the request only carries it to the caller's screen. */
interface AuthCallback
