/*
 * Retrofit GET endpoint whose full URL is given per call, with the map sent as query parameters.
 */
package com.zomato.android.zcommons.genericForm

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GenericFormApi {
    @GET
    suspend fun fetchFormData(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): GenericFormResponse
}
