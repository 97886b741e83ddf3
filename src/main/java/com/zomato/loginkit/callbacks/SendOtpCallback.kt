package com.zomato.loginkit.callbacks

/** Given with a request that sends an OTP to a phone number; the request only carries it to the caller's screen. */
interface SendOtpCallback
