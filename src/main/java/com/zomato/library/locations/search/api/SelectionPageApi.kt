package com.zomato.library.locations.search.api

import com.zomato.library.locations.search.model.SelectionPageData
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.a_2
import retrofit2.http.o
import retrofit2.http.y

interface SelectionPageApi {

    /**
     * Endpoint URL and query parameters are supplied entirely by the caller.
     */
    @o
    suspend fun fetchSelectionPage(@y url: String,
                                   @a_2 queryMap: HashMap<String, Any>) : Response<SelectionPageData>

}
