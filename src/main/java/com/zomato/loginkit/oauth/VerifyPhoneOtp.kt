/*
 * Verifies a phone OTP and turns the outcome into a Resource. After the reuse check it sends the
 * request through verifyPhoneOtpResponse and parses the body again as
 * LoginOTPVerificationResponse. It then checks, in order, for an unparsed body, isSuccess false,
 * an error message, a login case and a redirect URL. Only the redirect case makes a second
 * request, fetchToken, and the login details it returns are copied into the returned object.
 */
package com.zomato.loginkit.oauth

import android.text.TextUtils
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.common.JsonUtils
import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse

internal suspend fun OauthLoginHelperImpl.verifyPhoneOtp(
    verificationCode: String,
    phoneNumber: String,
    countryId: String
): Resource<LoginOTPVerificationResponse> {
    // An error from checkReuse ends the call before any request is sent, and its message is passed
    // on.
    var resource = checkReuse()
    if (resource.status == Resource.Status.ERROR) {
        return Resource.error(resource.message)
    }

    val response = verifyPhoneOtpResponse(
        verificationCode,
        phoneNumber,
        countryId,
    )

    // The body is serialized and parsed back. A Gson IO or syntax failure is printed and leaves
    // responseObject null, which the next check reports as a generic failure.
    val responseJson = JsonUtils.toJson(response.body())
    var responseObject: LoginOTPVerificationResponse? = null

    try {
        responseObject =
            JsonUtils.getGson().fromJson(responseJson, LoginOTPVerificationResponse::class.java)
    } catch (e: JsonIOException) {
        e.printStackTrace()

    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
    }

    if (responseObject == null) {
        handleError(response, OauthLoginType.VerifyPhoneOtp, null)
        return Resource.error(genericFailureMessage)
    }

    // A response with isSuccess false is not treated as an error here. Any oauthEnabled flag it
    // carries is pushed to LoginKitManager, and the response is returned as SUCCESS data.
    if (!responseObject.isSuccess) {
        if (responseObject.getOauthEnabled() != null) {
            LoginKitManager.getInstance().updateOauthEnabled(responseObject.getOauthEnabled())
        }
        return Resource<LoginOTPVerificationResponse>(
            Resource.Status.SUCCESS,
            responseObject,
            null,
            null
        )
    }

    // Unlike the raw variant, this function returns the extracted message itself to the caller.
    val errorMessage = OauthBaseLoginHelperImpl.extractErrorMessage(responseObject)
    if (errorMessage != null) {
        handleError(response, OauthLoginType.VerifyPhoneOtp, errorMessage)
        return Resource.error(errorMessage)
    }

    if (responseObject.loginCase != null) {
        LoginKitManager.getInstance().handleLoginCase(responseObject.loginCase!!)
        return Resource<LoginOTPVerificationResponse>(
            Resource.Status.SUCCESS,
            responseObject,
            null,
            null
        )
    }

    if (TextUtils.isEmpty(responseObject.redirectUrl)) {
        handleError(response, OauthLoginType.VerifyPhoneOtp, null)
        return Resource.error(genericFailureMessage)
    }
    /*
       OAuth redirect URL found.
       Trigger another request to that URL to fetch token.
    */

    var tokenGenerationResource = fetchToken(
        OauthLoginType.VerifyPhoneOtp,
        responseObject.redirectUrl!!
    )
    // LOADING falls to else and reaches the generic failure below.
    when (tokenGenerationResource.status) {
        Resource.Status.SUCCESS -> {
            var loginDetails = tokenGenerationResource?.data as LoginDetails
            OauthLoginUtils.copyLoginDetails(responseObject, loginDetails)
            return Resource<LoginOTPVerificationResponse>(
                Resource.Status.SUCCESS,
                responseObject,
                null,
                null
            )
        }

        Resource.Status.ERROR -> {
            return Resource.error(genericFailureMessage)
        }
        else -> Unit
    }

    return Resource.error(genericFailureMessage)

}
