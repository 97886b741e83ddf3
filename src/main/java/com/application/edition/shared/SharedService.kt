/*
 * Retrofit interface: each call POSTs the request to the full URL passed in @Url rather than a
 * path under the base URL.
 */
package com.application.edition.shared

import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Url
import retrofit2.http.POST

interface SharedService {

    @POST
    suspend fun fetchPaymentInfo(
        @Url url: String,
        @Body fetchPaymentInfoRequest: FetchPaymentInfoRequest
    ): Response<FetchPaymentInfoResponse>

}
