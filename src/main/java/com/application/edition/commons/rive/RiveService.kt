/*
 * Retrofit endpoint that takes a full URL per call and returns the raw response body.
 */
package com.application.edition.commons.rive

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface RiveService {
    @GET
    suspend fun downloadRive(@Url url: String): Response<ResponseBody>
}
