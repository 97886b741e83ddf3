/*
 * Declares the Retrofit endpoints for phone verification. The repository calls these inside its
 * own error handling. Each method is a form-encoded POST, so the @Field values travel in the
 * request body. The @QueryMap entries are appended to the URL. Each method returns a Retrofit
 * Response instead of the bare body, so a non-2xx status does not throw and callers must check
 * isSuccessful. Every reply arrives wrapped in a Container.
 */
package com.library.zomato.commonskit.phoneverification.network

import com.library.zomato.commonskit.phoneverification.model.UpdateProfileNameResponse
import com.library.zomato.commonskit.phoneverification.model.VerifyCodeResponse
import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PhoneVerificationApi {

    /**
     * Sends the code the user entered together with the requestId issued by an earlier verifyPhone
     * call.
     */
    @FormUrlEncoded
    @POST("order/number_verification/check_phone_verification.json")
    suspend fun verifyCode(
        @Field("verification_code") verificationCode: String,
        @Field("request_id") requestId: String,
        @QueryMap params: Map<String, String>
    ): Response<VerifyCodeResponse.Companion.Container>

    /**
     * Unlike the other two endpoints, this one takes no query map.
     */
    @FormUrlEncoded
    @POST("edituser.json")
    suspend fun updateProfileName(
        @Field("name") name: String
    ): Response<UpdateProfileNameResponse.Companion.Container>

    @FormUrlEncoded
    @POST("order/number_verification/verify_phone.json")
    suspend fun verifyPhone(
        @Field("verification_type") verificationType: String,
        @Field("phone") phone: String,
        @Field("country_id") countryId: String,
        @Field("res_id") resId: String,
        @Field("package_name") packageName: String,
        @QueryMap params: Map<String, String>
    ): Response<VerifyPhoneResponse.Companion.Container>
}
