/*
 * Declares Retrofit suspend calls whose full endpoint comes from each call's @Url argument: two
 * POSTs, for dropdown options and an upload URL, and a PUT that sends a file body.
 */
package com.application.zomato.zfe

import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.zfekit.zfe.GetS3UrlResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ZFEApiService {
    @POST
    suspend fun fetchOptions(
        @Url url: String,
        @Body payload: HashMap<String, Any?>
    ): Response<ZDropdownLayoutData.FetchOptionsApiData>

    @POST
    suspend fun getS3Url(
        @Url url: String,
        @Body payload: Map<String, Any?>
    ): Response<GetS3UrlResponse>

    /**
     * The Unit result type means callers read only the status and headers, not a body.
     */
    @PUT
    suspend fun uploadFile(
        @Url url: String?,
        @Body requestBody: RequestBody?
    ): Response<Unit>
}
