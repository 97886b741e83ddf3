/*
 * Screen hooks for showing a loader, reporting OTP sent, and login failure.
 */
package com.zomato.loginkit

interface LoginCallbacks {
    fun showLoader()

    fun onOtpSent()

    fun onLoginFailed()
}
