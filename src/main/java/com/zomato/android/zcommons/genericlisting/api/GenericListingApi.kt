/*
 * Retrofit endpoints for the generic listing page. The @Url argument replaces the base URL, so one
 * interface serves any listing. Three calls fetch a GenericListingResponse and one deletes a
 * document.
 */
package com.zomato.android.zcommons.genericlisting.api

import com.zomato.android.zcommons.genericlisting.data.DocumentDeleteRequest
import com.zomato.android.zcommons.genericlisting.data.DocumentDeleteResponse
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The generic listing page's endpoints; every call takes the full URL of the page. */
interface GenericListingApi {

    /**
     * Retrofit leaves out a null query value, so the request then goes without a "query"
     * parameter.
     */
    @GET
    fun getListing(@Url url: String, @Query("query") query: String?): Call<GenericListingResponse>

    /**
     * The caller builds the raw body, including its media type.
     */
    @POST
    fun postListing(@Url url: String, @Body body: RequestBody): Call<GenericListingResponse>

    /**
     * Suspending and returning Response, so a poll answered with a non-2xx status gives that
     * status instead of throwing.
     */
    @POST
    suspend fun pollListing(@Url url: String, @Body body: RequestBody): Response<GenericListingResponse>

    @POST
    fun deleteDocument(@Url url: String, @Body request: DocumentDeleteRequest): Call<DocumentDeleteResponse>
}
