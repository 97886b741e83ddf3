package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.LoginOTPVerificationResponse

/** Given with a request that sends an OTP to a phone number; the request only carries it to the caller's screen. */
interface SendOtpCallback {
    /** The phone OTP request's answer. */
    fun onOtpSent(response: LoginOTPVerificationResponse) {}
}
