/*
 * Defines a closed set of login actions, each a subclass holding the data, and often the callback,
 * for one step: OTP, sign-up, hash, login, token, Facebook, Google, migration, send OTP, phone OTP
 * verification and logout. Because the class is sealed, a `when` over a request can cover every
 * subclass without an else branch. Callback types differ by action, so a handler must use the
 * callback type stored on that subclass.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.callbacks.AuthCallback
import com.zomato.loginkit.callbacks.CreateUserCallback
import com.zomato.loginkit.callbacks.LogoutUserCallback
import com.zomato.loginkit.callbacks.MigrationCallback
import com.zomato.loginkit.callbacks.OtpCallback
import com.zomato.loginkit.callbacks.SendOtpCallback
import com.zomato.loginkit.helpers.FacebookCredentials
import com.zomato.loginkit.helpers.IdTokenCredentials
import com.zomato.loginkit.model.CreateUserRequest
import com.zomato.loginkit.model.LoginData
import com.zomato.loginkit.model.LoginDataField
import com.zomato.loginkit.model.OtpData
import com.zomato.loginkit.model.SendOTPRequest
import com.zomato.loginkit.model.SignUpWithOtpData

sealed class LoginActionRequest {
    class OtpRequest(
        val otpData: OtpData,
        val callback: OtpCallback,
        getDirectLoginOtp: Boolean? = false,
    ) : LoginActionRequest()

    class SignUpRequest(
        val signUpData: SignUpWithOtpData,
    ) : LoginActionRequest()

    /**
     * Unlike OtpRequest, the callback here is nullable, so handlers must allow null.
     */
    class HashRequest(
        hash: String,
        val callback: OtpCallback?,
    ) : LoginActionRequest()

    class LoginRequest(
        val loginData: LoginData,
        autoLogin: Boolean,
    ) : LoginActionRequest()

    /**
     * Holds no data and is a class, not an object, so two instances are never equal.
     */
    class VerifyCode : LoginActionRequest()

    /**
     * Wraps another LoginActionRequest, which may itself be a NestedRequest, so requests can nest
     * to any depth.
     */
    class NestedRequest(
        val loginActionRequest: LoginActionRequest,
    ) : LoginActionRequest()

    /**
     * createUserCallback defaults to null, so only callers that pass one receive it alongside the
     * AuthCallback.
     */
    class CreateUserAction(
        val createUserRequest: CreateUserRequest,
        val callback: AuthCallback,
        val createUserCallback: CreateUserCallback? = null,
    ) : LoginActionRequest()

    class TokenRequest(
        hash: String,
        token: String,
        autoLogin: Boolean,
        val callback: AuthCallback,
    ) : LoginActionRequest()

    class FacebookRequest(
        val facebookAuthData: FacebookCredentials,
    ) : LoginActionRequest()

    class FacebookHashRequest(
        hash: String,
        val facebookAuthData: FacebookCredentials,
    ) : LoginActionRequest()

    class VerifyOtpRequest(
        hash: String,
        otp: String,
        val callback: AuthCallback,
    ) : LoginActionRequest()

    class GoogleRequest(
        val googleAuthData: IdTokenCredentials,
    ) : LoginActionRequest()

    class GoogleHashRequest(
        hash: String,
        val googleAuthData: IdTokenCredentials,
    ) : LoginActionRequest()

    class MigrationRequest(
        val migrationCallback: MigrationCallback,
    ) : LoginActionRequest()

    /**
     * The class name differs from its SendOTPRequest model only in letter case, so imports must
     * pick the right one.
     */
    class SendOtpRequest(
        val sendOTPRequest: SendOTPRequest,
        val callback: SendOtpCallback,
    ) : LoginActionRequest()

    /** Verifies the OTP sent to a phone number; the phone details travel as the call's body. */
    class VerifyPhoneOtpRequest(
        val dataField: LoginDataField,
    ) : LoginActionRequest()

    /**
     * Holds only the callback, so the request carries no user data.
     */
    class LogoutRequest2(
        val logoutUserCallback: LogoutUserCallback,
    ) : LoginActionRequest()
}
