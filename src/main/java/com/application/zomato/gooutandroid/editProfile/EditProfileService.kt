/*
 * Retrofit interface for the profile endpoint. Both calls use the same path: GET reads the profile
 * details and POST sends an update request. Each returns the raw Response, so callers check the
 * status.
 */
package com.application.zomato.gooutandroid.editProfile

import com.quavaren.snippetregistrykt.protos.EditProfileResponse
import com.quavaren.snippetregistrykt.protos.UpdateProfileRequest
import com.quavaren.snippetregistrykt.protos.UpdateProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface EditProfileService {
    @GET("/gw/consumer/profile/details")
    suspend fun fetchProfile(): Response<EditProfileResponse>

    @POST("/gw/consumer/profile/details")
    suspend fun updateProfile(
        @Body request: UpdateProfileRequest
    ): Response<UpdateProfileResponse>
}
