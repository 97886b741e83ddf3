/*
 * Declares the Retrofit calls for the notification settings endpoint: a POST sends changed
 * preferences and a GET reads the current ones, both on the same path. Each call suspends and
 * returns the raw Response, so callers check success themselves.
 */
package com.application.zomato.gooutandroid.profile.notification

import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceResponse
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationSettingService {

    @POST("gw/consumer/notification_settings")
    suspend fun updateUserNotificationPreference(@Body updateUserNotificationPreferenceRequest: UpdateUserNotificationPreferenceRequest): Response<UpdateUserNotificationPreferenceResponse>

    @GET("gw/consumer/notification_settings")
    suspend fun getUserNotificationPreference(): Response<GetUserNotificationPreferenceResponse>
}
