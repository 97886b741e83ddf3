/*
 * Retrofit suspend endpoints for loading support-center content and posting share feedback, each
 * returning the raw Response so callers can inspect the status.
 */
package com.application.zomato.gooutandroid.profile.support

import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ShareFeedbackRequest
import com.quavaren.snippetregistrykt.protos.ShareFeedbackResponse
import com.quavaren.snippetregistrykt.protos.SupportCenterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface FnfService {

    /**
     * The caller passes the full URL; Retrofit leaves out query parameters whose value is null, so
     * tab_id and request_type appear only when they are set.
     */
    @GET
    suspend fun fetchSupportCenter(@Url url: String, @Query("tab_id") tabId: String?,
        @Query("request_type") requestType: RequestType? = null): Response<SupportCenterResponse>

    /**
     * This relative path is resolved against the Retrofit base URL.
     */
    @POST("gw/support/share-feedback")
    suspend fun shareFeedback(
        @Body request: ShareFeedbackRequest
    ): Response<ShareFeedbackResponse>

}
