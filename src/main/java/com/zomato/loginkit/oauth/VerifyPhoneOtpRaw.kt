/*
 * Runs the same phone OTP verification and checks as verifyPhoneOtp but returns the response as a
 * JSONObject. It differs in three ways. A non-2xx HTTP status returns error(null) before any
 * parsing or handleError. An error message in the body is replaced by the generic failure message.
 * After a token fetch, the JSON is rebuilt from the updated response object.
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
import org.json.JSONObject

/**
 * Like verifyPhoneOtp, but returns the response as a JSONObject.
 */
internal suspend fun OauthLoginHelperImpl.verifyPhoneOtpRaw(
    verificationCode: String,
    phoneNumber: String,
    countryId: String
): Resource<JSONObject> {
    var resource = checkReuse()
    if (resource.status == Resource.Status.ERROR) {
        return Resource.error(resource.message)
    }

    val response = verifyPhoneOtpResponse(
        verificationCode,
        phoneNumber,
        countryId,
    )

    // raw() is the OkHttp response, and isSuccessful is true only for codes 200 to 299. By this
    // point handleResponse has already run inside verifyPhoneOtpResponse.
    if (!response.raw().isSuccessful) {
        return Resource.error(null)
    }

    val jsonResponse = response.body()

    var jsonResponseObject: JSONObject? = null
    // If serializing the body gives null, jsonResponseObject stays null, so the isSuccess-false
    // and login-case branches return SUCCESS with null data.
    val x = JsonUtils.toJson(jsonResponse)
    if (x != null) {
        jsonResponseObject = JSONObject(x)
    }

    // The body is serialized a second time to parse the typed object that the checks below rely
    // on.
    val responseJson = JsonUtils.toJson(jsonResponse)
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


    if (!responseObject.isSuccess) {
        if (responseObject.getOauthEnabled() != null) {
            LoginKitManager.getInstance().updateOauthEnabled(responseObject.getOauthEnabled())
        }
        return Resource<JSONObject>(Resource.Status.SUCCESS,
            jsonResponseObject,
            null,
            null)
    }

    val errorMessage = OauthBaseLoginHelperImpl.extractErrorMessage(responseObject)

    if (errorMessage != null) {
        handleError(response, OauthLoginType.VerifyPhoneOtp, errorMessage)
        // Only genericFailureMessage reaches the caller; the extracted message goes to handleError
        // alone.
        return Resource.error(genericFailureMessage)
    }

    if (responseObject.loginCase != null) {
        LoginKitManager.getInstance().handleLoginCase(responseObject.loginCase!!)
        return Resource<JSONObject>(Resource.Status.SUCCESS,
            jsonResponseObject,
            null,
            null)
    }

    if (TextUtils.isEmpty(responseObject.redirectUrl)) {
        handleError(response, OauthLoginType.VerifyPhoneOtp, null)
        return Resource.error(genericFailureMessage)
    }
    /*
    OAuth redirect URL found.
    Trigger another request to that URL to fetch token.
     */
    val tokenGenerationResource = fetchToken(
        OauthLoginType.VerifyPhoneOtp,
        responseObject.redirectUrl!!
    )

    // The when covers all three statuses, so no fallback return is needed after it.
    return when (tokenGenerationResource.status) {
        Resource.Status.SUCCESS -> {
            val loginDetails = tokenGenerationResource.data as LoginDetails
            OauthLoginUtils.copyLoginDetails(responseObject, loginDetails)
            // Serialized after copyLoginDetails, so the returned JSON includes the copied login
            // details. jsonResponseObject, built before the token fetch, does not have them.
            val y = JsonUtils.toJson(responseObject)
            var z: JSONObject? = null
            if (y != null) {
                z = JSONObject(y)
            }
            return Resource<JSONObject>(Resource.Status.SUCCESS,
                z,
                null,
                null)
        }

        Resource.Status.ERROR -> {
            return Resource.error(genericFailureMessage)
        }
        // A token fetch still loading is not a result: it fails like any other non-success.
        Resource.Status.LOADING -> Resource.error(genericFailureMessage)
    }
}
