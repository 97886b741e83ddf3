package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import retrofit2.Response
import retrofit2.http.a_2
import retrofit2.http.o
import retrofit2.http.u
import retrofit2.http.y

/**
 * Each call supplies a full relative path, so one service covers both QR endpoints; the base URL
 * comes from the Retrofit instance.
 */
interface QRScanService {

    @o
    suspend fun postWithQuery(
        @y path: String,
        @a_2 body: HashMap<String, Any>,
        @u query: Map<String, String>
    ): Response<QRInitialResponseData>

    @o
    suspend fun postForm(@y path: String, @a_2 body: HashMap<String, String>):
            Response<QRSuccessResponseData>
}
