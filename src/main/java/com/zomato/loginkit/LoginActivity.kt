/*
 * Abstract base activity for login screens, typed by its OTP response, implementing
 * LoginCallbacks.
 */
package com.zomato.loginkit

import androidx.appcompat.app.AppCompatActivity
import com.zomato.loginkit.model.LoginOTPVerificationResponse

abstract class LoginActivity<T : LoginOTPVerificationResponse?> : AppCompatActivity(), LoginCallbacks
