/*
 * Declares the contract for sending an OAuth login request and for processing its response, its
 * error, or a failure that has no response.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginOTPVerificationResponse
import retrofit2.Response

internal interface OauthResponseHandler<T : LoginOTPVerificationResponse> {

    suspend fun sendAuthRequest(
        request: LoginActionRequest,
        accountHygieneList: String? = null,
        identifier: String? = null,
        extras: Any? = null
    ): Response<T>

    /**
     * The method is generic in the body type R, so it accepts a response with any body; sendOtp
     * defaults to true and reusingToken to false.
     */
    fun<R> handleResponse(
        response: Response<R>,
        oauthLoginType: OauthLoginType,
        sendOtp: Boolean = true,
        reusingToken: Boolean = false
    )

    fun <R> handleError(
        response: Response<R>,
        oauthLoginType: OauthLoginType,
        errorMessage: String? = null
    )

    /** A request failed before or outside a response (network error, thrown exception). */
    suspend fun onActionFail(
        request: LoginActionRequest,
        errorCode: String?,
        errorMessage: String?,
        data: Any?
    )
}
