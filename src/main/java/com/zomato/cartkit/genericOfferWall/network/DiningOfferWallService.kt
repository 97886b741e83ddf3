/*
 * Retrofit POST for the offer wall: the caller supplies the full URL, the form body becomes the
 * request body and the version map becomes query parameters.
 */
package com.zomato.cartkit.genericOfferWall.network

import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse

import okhttp3.FormBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.http.QueryMap

interface DiningOfferWallService {

    @POST
    suspend fun postOfferWall(
        @Url url: String,
        @Body body: FormBody,
        @QueryMap versionMap: Map<String, String>
    ): Response<DiningOfferWallResponse>
}
