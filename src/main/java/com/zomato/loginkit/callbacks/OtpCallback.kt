package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.LoginOTPVerificationResponse

/** Given with a request that sends a login OTP; the request only carries it to the caller's screen. */
interface OtpCallback {
    /** The OTP request's answer. */
    fun onOtpResult(response: LoginOTPVerificationResponse) {}
}
