/*
 * Declares one suspending Retrofit POST that sends a NotificationBlockerRequest body and returns
 * the raw Response, so callers must check the HTTP status themselves.
 */
package com.application.edition.commons.notification

import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

// Retrofit service interface
interface NotificationBlockerService {

    @POST("gw/consumer/notification_blocker")
    suspend fun getNotificationBlocker(@Body requestBody: NotificationBlockerRequest): Response<NotificationBlockerResponse>
}
