/*
 * Retrofit endpoint that POSTs the profile request as the body and returns the raw Response, so
 * the repository can inspect the body status.
 */
package com.application.zomato.gooutandroid.profile

import com.quavaren.snippetregistrykt.protos.ProfileRequest
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileService {
    @POST("gw/consumer/profile")
    suspend fun getProfile(@Body request: ProfileRequest): Response<ProfileResponse>
}
