/*
 * Wraps PhoneVerificationApi calls into Resource results on the IO dispatcher. Each method calls
 * the endpoint and unwraps Container.response, then passes it through toResource, which picks
 * success or error from the server's status. A non-2xx reply or a missing body gives an error
 * Resource. Any thrown exception gives null instead. Callers therefore handle three outcomes:
 * success, error, and null.
 */
package com.library.zomato.commonskit.phoneverification.repository

import com.library.zomato.commonskit.phoneverification.model.PhoneVerificationBaseResponse
import com.library.zomato.commonskit.phoneverification.model.UpdateProfileNameResponse
import com.library.zomato.commonskit.phoneverification.model.VerifyCodeResponse
import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneRequest
import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import com.library.zomato.commonskit.phoneverification.network.PhoneVerificationApi
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class PhoneVerificationRepository(val phoneVerificationApiService: PhoneVerificationApi) {
    /* --------------------------------------------------
     * Resource Mapper
     * -------------------------------------------------- */

    fun toResource(data: PhoneVerificationBaseResponse): Resource<*> =
        if (data.isSuccess) {
            // Chosen only when isSuccess is true, for example when status is "success" or true.
            Resource.success(data)
        } else {
            // The failed reply still goes along as data, so callers can read flags such as
            // attempts left together with the server's message.
            Resource.error(data, data.message)
        }

    /* --------------------------------------------------
     * Update Profile Name
     * -------------------------------------------------- */

    suspend fun updateProfileName(
        name: String
    ): Resource<UpdateProfileNameResponse>? =
        withContext(Dispatchers.IO) {
            try {
                val response = phoneVerificationApiService.updateProfileName(name)
                val body = response.body()

                // Retrofit leaves body() null for non-2xx replies. For a 500, for example, the
                // else branch therefore builds Resource.error(null, null).
                if (response.isSuccessful && body != null) {
                    // If the Container lacks "response", let yields null and the method returns
                    // null rather than an error.
                    body.response?.let { toResource(it) as Resource<UpdateProfileNameResponse> }
                } else {
                    Resource.error(body?.response, body?.response?.message)
                }
            } catch (e: Exception) {
                e.message
                // Network and parsing exceptions both end here, so callers receive null instead of
                // an exception.
                null
            }
        }

    /* --------------------------------------------------
     * Verify Code
     * -------------------------------------------------- */

    suspend fun verifyCode(
        verificationCode: String,
        requestId: String
    ): Resource<VerifyCodeResponse>? =
        withContext(Dispatchers.IO) {
            try {
                // The map from NetworkUtils.getVersionMap is sent as URL query parameters.
                val response = phoneVerificationApiService.verifyCode(
                    verificationCode = verificationCode,
                    requestId = requestId,
                    params = NetworkUtils.getVersionMap()
                )
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    // If the inner response is null, !! throws, and the catch below returns null.
                    // That matches what updateProfileName returns in the same case.
                    toResource(body.response!!) as Resource<VerifyCodeResponse>
                } else {
                    Resource.error(body?.response, body?.response?.message)
                }
            } catch (e: Exception) {
                e.message
                null
            }
        }

    /* --------------------------------------------------
     * Verify Phone
     * -------------------------------------------------- */
    suspend fun verifyPhone(
        request: VerifyPhoneRequest
    ): Resource<VerifyPhoneResponse>? =
        withContext(Dispatchers.IO) {
            try {
                // Each request property is copied into its own form field. The version map goes
                // into the query.
                val response = phoneVerificationApiService.verifyPhone(
                    verificationType = request.verificationType,
                    phone = request.phone,
                    countryId = request.countryId,
                    resId = request.resId,
                    packageName = request.packageName,
                    params = NetworkUtils.getVersionMap()
                )

                val body = response.body()

                if (response.isSuccessful && body != null) {
                    toResource(body.response!!) as Resource<VerifyPhoneResponse>
                } else {
                    Resource.error(body?.response, body?.response?.message)
                }
            } catch (e: Exception) {
                e.message
                null
            }
        }
}
