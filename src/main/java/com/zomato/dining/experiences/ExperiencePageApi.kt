/*
 * Retrofit endpoint that POSTs the params map as the request body to a caller-supplied URL, adds
 * query params and returns the raw Response.
 */
package com.zomato.dining.experiences

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ExperiencePageApi {
    @POST
    suspend fun fetchExperiencePage(
        @Url url: String,
        @Body body: HashMap<String,String>,
        @QueryMap queryMap: Map<String,String>
    ): Response<ExperiencePageResponse?>
}
