/*
 * Verifies a phone number and then requests an OTP for it, returning the outcome as a Resource.
 * Verification must succeed first: an ERROR result returns at once with its message, and no OTP
 * request is made.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.PhoneVerificationBaseResponse
import com.zomato.loginkit.model.SendOTPRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class OauthBaseLoginHelperImplVerifyPhone2<T : com.zomato.loginkit.model.LoginOTPVerificationResponse>(private val impl: OauthBaseLoginHelperImpl<T>, private val sendOTPRequest: SendOTPRequest) {
    suspend fun invokeSuspend(scope: CoroutineScope): Resource<PhoneVerificationBaseResponse> {
        val phone = sendOTPRequest.phone
        LoginKitManager.getInstance().onVerifyStart()
        val verifyResponse = impl.fetchPhoneVerification(phone)
        return if (verifyResponse.status == Resource.Status.ERROR) {
            Resource.error(verifyResponse.message)
        } else {
            val response: Response<PhoneVerificationBaseResponse> = impl.fetchPhoneOtp(sendOTPRequest)
            LoginTracker.trackResult(impl, response, OauthLoginType.GetPhoneOtp, false)
            // A missing body goes to handleError with no message, then ends the coroutine with
            // IllegalStateException instead of returning a Resource.
            val body = response.body() ?: run {
                impl.handleError(response, OauthLoginType.GetPhoneOtp, null)
                throw IllegalStateException()
            }
            if (!body.isSuccess && body.oauthEnabled != null) {
                LoginKitManager.getInstance().onAuthError()
            }
            // A body that carries an error message still yields a success Resource after
            // handleError runs, so callers get success with that same body.
            OauthBaseLoginHelperImpl.getErrorMessage(body)?.let { locale ->
                impl.handleError(response, OauthLoginType.GetPhoneOtp, locale)
            }
            Resource.success(body)
        }
    }
}
