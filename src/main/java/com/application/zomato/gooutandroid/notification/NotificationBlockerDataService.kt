package com.application.zomato.gooutandroid.notification

import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import retrofit2.Response
import retrofit2.http.a_2
import retrofit2.http.o

/**
 * Returns the raw Response, so HTTP errors come back as values and callers check the body status
 * themselves.
 */
interface NotificationBlockerDataService {
    @o("gw/consumer/notification_blocker")
    suspend fun submitRequest(
        @a_2 request: NotificationBlockerRequest,
    ): Response<NotificationBlockerResponse>
}
