/*
 * Retrofit interface where the path is passed on each call through @Url, so one method can serve
 * any endpoint. Both methods return the raw Response, which leaves status checks to the caller.
 */
package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface QRScanService {

    @POST
    suspend fun postWithQuery(
        @Url path: String,
        @Body body: HashMap<String, Any>,
        @QueryMap query: Map<String, String>
    ): Response<QRInitialResponseData>

    @POST
    suspend fun postForm(@Url path: String, @Body body: HashMap<String, String>):
            Response<QRSuccessResponseData>
}
