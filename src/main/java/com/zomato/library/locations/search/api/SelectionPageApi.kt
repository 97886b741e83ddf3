package com.zomato.library.locations.search.api

import com.zomato.library.locations.search.model.SelectionPageData
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service for the selection page that must be called from a coroutine: it POSTs the map
 * as the request body to a URL the caller supplies and returns the raw Response.
 */
interface SelectionPageApi {

    @POST
    suspend fun fetchSelectionPage(@Url url: String,
                                   @Body queryMap: HashMap<String, Any?>) : Response<SelectionPageData>

}
