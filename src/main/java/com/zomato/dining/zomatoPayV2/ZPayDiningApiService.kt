package com.zomato.dining.zomatoPayV2

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The dining payment status page, fetched from the URL its init model names. */
interface ZPayDiningApiService {

    // The params go as a JSON body when the page asks for a post body.
    @POST
    suspend fun postStatusPage(
        @Url url: String,
        @Header("Accept-Language") language: String,
        @Body params: HashMap<String, String>,
    ): ZPayDiningStatusPageData

    @GET
    suspend fun getStatusPage(
        @Url url: String,
        @Header("Accept-Language") language: String,
        @QueryMap params: Map<String, String>,
    ): ZPayDiningStatusPageData
}
