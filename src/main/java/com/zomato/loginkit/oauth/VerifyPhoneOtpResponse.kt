/*
 * Builds a VerifyPhoneOtpRequest from the code, phone number and country id and sends it. The
 * response goes to handleResponse and is then returned unparsed, so callers such as verifyPhoneOtp
 * do their own parsing.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginDataField
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.PhoneDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>.verifyPhoneOtpResponse(
    verificationCode: String,
    phoneNumber: String,
    countryId: String
): Response<LoginOTPVerificationResponse> {
    // withContext suspends the caller while the request and its handling run on the IO dispatcher.
    return withContext(Dispatchers.IO) {
        val response = sendAuthRequest(
            request = LoginActionRequest.VerifyPhoneOtpRequest(
                dataField = LoginDataField(
                    phoneDetails = PhoneDetails(
                        verificationCode = verificationCode,
                        phoneNumber = phoneNumber,
                        countryId = countryId,
                    )
                )
            )
        )

        handleResponse(response, OauthLoginType.VerifyPhoneOtp)

        response
    }
}
