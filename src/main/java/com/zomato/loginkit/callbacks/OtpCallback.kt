package com.zomato.loginkit.callbacks

/** Given with a request that sends a login OTP; the request only carries it to the caller's screen. */
interface OtpCallback
