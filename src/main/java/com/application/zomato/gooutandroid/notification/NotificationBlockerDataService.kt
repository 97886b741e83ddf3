/*
 * Retrofit endpoint that POSTs a notification blocker request and returns the raw Response, so
 * callers inspect the status and body themselves.
 */
package com.application.zomato.gooutandroid.notification

import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationBlockerDataService {
    @POST("gw/consumer/notification_blocker")
    suspend fun submitRequest(
        @Body request: NotificationBlockerRequest,
    ): Response<NotificationBlockerResponse>
}
