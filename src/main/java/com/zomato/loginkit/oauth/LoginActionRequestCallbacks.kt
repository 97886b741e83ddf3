/*
 * Each request type hands its outcome to its own callback: OTP and phone requests pass the raw OTP
 * response, while token, verification and user-creation steps pass LoginDetails. Migration passes
 * a Resource, so its failures reach the screen too.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse

// The login step hands each request's outcome to the callback the request was made with.

internal fun LoginActionRequest.OtpRequest.onResult(response: LoginOTPVerificationResponse) =
    callback.onOtpResult(response)

/**
 * The hash request's callback is nullable, so when none is set the response is dropped.
 */
internal fun LoginActionRequest.HashRequest.onResult(response: LoginOTPVerificationResponse) {
    callback?.onOtpResult(response)
}

internal fun LoginActionRequest.SendOtpRequest.onResult(response: LoginOTPVerificationResponse) =
    callback.onOtpSent(response)

internal fun LoginActionRequest.VerifyOtpRequest.onResult(details: LoginDetails) =
    callback.onAuthenticated(details)

internal fun LoginActionRequest.TokenRequest.onResult(details: LoginDetails) =
    callback.onAuthenticated(details)

internal fun LoginActionRequest.CreateUserAction.onResult(details: LoginDetails) =
    callback.onAuthenticated(details)

/**
 * This callback is nullable too: without a createUserCallback, the email-verification notice is
 * skipped.
 */
internal fun LoginActionRequest.CreateUserAction.onEmailVerificationRequired() {
    createUserCallback?.onEmailVerificationRequired()
}

internal fun LoginActionRequest.MigrationRequest.onResult(resource: Resource<LoginDetails>) =
    migrationCallback.onMigrated(resource)

internal fun LoginActionRequest.LogoutRequest2.onLoggedOut() = logoutUserCallback.onLoggedOut()
