/*
 * Retrofit interface whose one call form-encodes a push report and POSTs it to a path relative to
 * the service's base URL; TrackNotificationHelper builds these calls.
 */
package com.zomato.notifications.services.track

import com.zomato.notifications.notification.data.GenericResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Reports what happened to a push (received, clicked) to the app's server. */
interface TrackNotificationService {
    @FormUrlEncoded
    @POST("gw/consumer/push/track")
    fun trackNotification(
        @Field("track_id") trackId: String,
        @Field("action") action: String,
        @Field("notification_displayed") notificationDisplayed: Int,
        @FieldMap extras: Map<String, String>,
    ): Call<GenericResponse?>
}
